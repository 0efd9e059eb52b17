/*
 * Menu entry labelled "glam" that uses a SoftGlowGroupFilter with three sliders. The constructor
 * fills name and barId and ignores the Context it receives. createFilter builds the filter with
 * the given context and keeps it for addControls.
 */
package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;

import app.filter.styles.SoftGlowGroupFilter;
import effects.params.FilterParams;
import project.android.imageprocessing.a.a_2;

public class GlamItem extends EffectStyle {

	private static String label = "glam";
	
	public GlamItem(Context context) {
		super();
		this.name = label;
		this.barId = R.id.split_action_bar;
	}
	@Override
	public a_2 createFilter(Context context){
		
		// Replaces any previously stored filter with a new one.
		this.filter = new SoftGlowGroupFilter(context);
		return this.filter;
	}
	@Override
	public void addControls(LinearLayout layout, Activity activity) {
		View v;
		// Rows bind to the filter present at call time and are appended in primary, secondary,
		// tertiary order.
		v=super.buildSeekRow(FilterParams.primaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
		v=super.buildSeekRow(FilterParams.secondaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
		v=super.buildSeekRow(FilterParams.tertiaryKey, activity,this.filter);
		layout.addView(v, layout.getChildCount());
	}
}
