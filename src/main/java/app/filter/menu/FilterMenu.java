/*
 * Builds the list of effect entries shown in a layout. populateItems registers 29 EffectStyle
 * subclasses in a fixed order, gets a LayoutInflater and the FilterMenuHost, and inflates one item
 * view per entry. Each view shows the entry's upper-cased name in a typeface loaded from assets.
 * Its selected view forwards clicks to a FilterClickListener that holds this menu and that entry.
 * addItemView depends on the inflater assigned in populateItems, so populateItems has to run
 * first.
 */
package app.filter.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selfie.cartoon.effect.maker.R;

import app.collage.editor.text.StringLookup;
import common.text.codec.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterMenu {
	/**
	 * Entries in display order; populateItems appends to this list without clearing it.
	 */
	ArrayList<EffectStyle> items = new ArrayList<EffectStyle>();
	HashMap<String,EffectStyle> itemsByName = new HashMap<String,EffectStyle>();
	FilterMenuHost host;
	Context context;
	private LayoutInflater inflater;
	ImageView previewImage = null;
	/**
	 * Yellow PorterDuff tint in DST_ATOP mode.
	 */
	ColorFilter tintFilter = new PorterDuffColorFilter(Color.YELLOW , PorterDuff.Mode.DST_ATOP);
	boolean labelsVisible;
	Typeface typeface;
	public FilterMenu(Context ctx,boolean labelsVisible) {
		super();
		this.context = ctx;
		this.labelsVisible = labelsVisible;
		// The typeface is loaded once here and reused for every item label.
		typeface=Typeface.createFromAsset(context.getAssets(), StringLookup.decode(""));
	}
	private void addItem(EffectStyle item) {
		this.items.add(item);
		
	}
	/**
	 * Inflates without attaching, then adds the view at the end of the layout, so entries appear
	 * in call order.
	 */
	public void addItemView(LinearLayout layout,EffectStyle item){
		View itemLayout = inflater.inflate(R.layout.action_layout, layout, false);
		ImageView imageView = itemLayout.findViewById(R.id.menuImage);
		ImageView selectedView=itemLayout.findViewById(R.id.selected);
		selectedView.setClickable(true);
		// Only the selected view is made clickable, so it is the view that receives the click for
		// this entry.
		selectedView.setOnClickListener(new FilterClickListener(this,item));
		
	    TextView textview=itemLayout.findViewById(R.id.textfilter);
	    	// toUpperCase uses the default locale.
	    	textview.setText(item.getName().toUpperCase());
	    textview.setTypeface(typeface);
			
	    layout.addView(itemLayout,layout.getChildCount());
	}

	/**
	 * Calling this twice appends the 29 entries again and inflates every entry in the list, so the
	 * layout gets duplicate views.
	 */
	public void populateItems(LinearLayout layout) {
		addItem(new CartoonItem(context));
		addItem(new ComicStyle(context));
		addItem(new FlowStyle(context));
		addItem(new StampItem(context));
		addItem(new LucidStyle(context));
		addItem(new MarkerItem(context));
		addItem(new PopArt2Item(context));
		addItem(new GlamItem(context));
		addItem(new CMarkerItem(context));
		addItem(new CyanItem(context));
		addItem(new TrackStyle(context));
		addItem(new PaperStyle(context));
		addItem(new PencilStyle(context));
		addItem(new RetroStyle(context));
		addItem(new PlainStyle(context));
		addItem(new CloudStyle(context));
		addItem(new PopArtItem(context));
		addItem(new RoughStyle(context));
		addItem(new DrawStyle(context));
		addItem(new HatchStyle(context));
		addItem(new PaintStyle(context));
		addItem(new StripeStyle(context));
		addItem(new CandyStyle(context));
		addItem(new MoneyStyle(context));
		addItem(new FakeStyle(context));
		addItem(new ColPaperItem(context));
		addItem(new EmptyItem(context));
		addItem(new GreyStyle(context));
		addItem(new PosterItem(context));
		
		// The cast requires the layout's parent to be a FrameLayout; params of any other type make
		// it throw ClassCastException.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
		params.gravity = Gravity.START;
		// The context must implement FilterMenuHost, or this cast throws.
		this.host = (FilterMenuHost)context;
		inflater = (LayoutInflater) context.getSystemService(
		      StringCodec.decode(""));
		
		// The loop runs after the inflater is assigned above, which addItemView depends on.
		for (EffectStyle item : items) {
			
			addItemView(layout, item);
		}
	}
	// Reverses an alternating XOR (0x2b / 0x3f) applied from the last character backwards.
	public static String decode(Object encoded) {
		// The key depends on each character's distance from the end: in a 3-character input,
		// indexes 2 and 0 take 0x2b and index 1 takes 0x3f. XOR is its own inverse, so running the
		// output through again restores the input.
		String text = (String) encoded;
		char[] chars = new char[text.length()];
		int i = text.length() - 1;
		while (i >= 0) {
			chars[i] = (char) (text.charAt(i) ^ 0x2b);
			i--;
			// Reached only for odd lengths, after index 0 was XORed with 0x2b; even lengths end
			// with index 0 under 0x3f.
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x3f);
			i--;
		}
		return new String(chars);
	}
	
	
}
