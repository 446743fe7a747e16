/*
 * Draws the unit labels of a spinner in the font loaded from fonts/ZawgyiOne2008.ttf. Both the
 * closed spinner and its drop-down build each row from the customrow layout, setting that font and
 * the label at the given position from items; drop-down rows also get a fixed height.
 */
package asia.newworth.myconverter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomSpinnerAdp extends ArrayAdapter<String> {
	Context context;
	String[] items;

	public CustomSpinnerAdp(final Context context, final int textViewResourceId, final String[] objects) {
		// Item count comes from objects through ArrayAdapter, so the positions handed to the view
		// methods index items within range.
		super(context, textViewResourceId, objects);
		this.context = context;
		this.items = objects;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on each call and convertView is not reused; parent only supplies
		// layout parameters, since attachToRoot is false.
		final View row = inflater.inflate(R.layout.customrow, parent, false);
		final TextView tv = (TextView) row.findViewById(R.id.customitem);
		// If customrow has no customitem view, the bare row is returned without text.
		if (tv != null) {
			Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ZawgyiOne2008.ttf");
			tv.setTypeface(myTypeFace);
			tv.setText(items[position]);
			tv.setGravity(Gravity.CENTER_VERTICAL);
		}
		return row;
	}

	@Override
	public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View row = inflater.inflate(R.layout.customrow, parent, false);
		final TextView tv = (TextView) row.findViewById(R.id.customitem);
		if (tv != null) {
			Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ZawgyiOne2008.ttf");
			tv.setTypeface(myTypeFace);
			tv.setText(items[position]);
			tv.setGravity(Gravity.CENTER_VERTICAL);
			// setHeight takes pixels, so drop-down rows are 100 px tall whatever the screen
			// density.
			tv.setHeight(100);
		}
		return row;
	}
}
