/*
 * Menu entry labelled "popart 2", built on a PopArtFilter with three sliders. It differs from
 * PopArtItem only in its label and in the drawable resource given to the filter. The constructor
 * ignores its Context, while createFilter passes its own context to the filter.
 */
package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;

import effects.filters.popart.PopArtFilter;
import effects.params.FilterParams;
import project.android.imageprocessing.a.a_2;

public class PopArt2Item extends EffectStyle {

	private static String label = "popart 2";
	
	public PopArt2Item(Context context) {
		super();
		this.name = label;
		this.barId = R.id.split_action_bar;
	}
	@Override
	public void addControls(LinearLayout layout, Activity activity) {
		View v;
		// Binds to the current this.filter, so createFilter should run first; the rows are
		// appended in key order.
		v=super.buildSeekRow(FilterParams.primaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
		v=super.buildSeekRow(FilterParams.secondaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
		v=super.buildSeekRow(FilterParams.tertiaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
	}
	@Override
	public a_2 createFilter(Context context){
		// Each call makes a new filter and stores it for addControls.
		this.filter = new PopArtFilter(context,com.selfie.cartoon.effect.maker.R.drawable.popart2);
		return this.filter;
	}
}
