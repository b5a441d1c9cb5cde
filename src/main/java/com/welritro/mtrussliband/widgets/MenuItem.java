/*
 * Holds the data for one menu entry in public fields and builds its Android view on demand.
 * createView splits the "/"-separated label into labels the first time it is needed, then lays out
 * an optional icon beside a vertical column holding the title from labels[0] and, when present and
 * non-empty, a subtitle from labels[1]. Colors, button spacing and the menu style are read from
 * the static Styles fields on every call, so changes to them affect only views built afterwards.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritro.mtrussliband.lib.HttpHelper;

public class MenuItem {

	public int index = 0;

	// label, parts separated by "/"
	private String label = "";
	// labels
	public String[] labels = null;
	// icon
	public Bitmap icon = null;
	// type
	public int type = 0;
	// subtile
	public String subtitle = "";
	// description
	public String description = "";
	// action
	public String action = "";
	// priority for arranging
	public int priority = 0;
	// active
	public boolean enabled = true;
	// highlight?
	public boolean highlighted = false;
	// tag
	public String tag = "";
	// extra data tag
	public String extra = "";
	// count
	public int count = 0;
	// value
	public String value = "0";

	public int width = 0;

	public int height = 0;

	public int padding = 0;

	public String note = "";

	// null constructor
	public MenuItem() {

	}

	// constructor
	public MenuItem(int index, String label, String subtitle,
			String description, Bitmap icon) {

		this.index = index;
		// label is set only here; labels is split from it on the first createView or an explicit
		// splitLabels call.
		this.label = label;
		this.subtitle = subtitle;
		this.description = description;
		this.icon = icon;

	}

	public String getLabel() {
		return this.label;
	}

	public LinearLayout createView(Context context) {
		// if posisble 1 button with image, title and then a subtitle
		// that can be resized
		if (labels == null) {
			// The split happens once and is cached; an array assigned to labels directly is used
			// as is and label is not consulted.
			splitLabels();
		}

		LinearLayout linearLayout1 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout1.setLayoutParams(layoutParams);

		TextView title = new TextView(context);
		TextView subtitle = new TextView(context);

		// if image is not null
		if (this.icon != null) {

			ImageView img = new ImageView(context);
			img.setImageBitmap(this.icon);
			linearLayout1.addView(img);

			// Only with an icon does the text get 5 px side padding and a single line each;
			// without an icon it may wrap.
			title.setPadding(5, 0, 5, 0);
			subtitle.setPadding(5, 0, 5, 0);

			title.setSingleLine();
			subtitle.setSingleLine();

		}

		LinearLayout linearLayout3 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		linearLayout3.setOrientation(LinearLayout.VERTICAL);
		linearLayout3.setLayoutParams(layoutParams2);

		// labels needs at least one element, since its first one is read here without a check.
		title.setText(labels[0]);

		title.setTextAppearance(context, android.R.style.TextAppearance_Medium);
		// Highlighted entries take the _HI text color; both values default to white in Styles.
		if (this.highlighted) {
			title.setTextColor(Styles.STYLE_MENU_TEXT1_COLOR_HI);
		} else {
			title.setTextColor(Styles.STYLE_MENU_TEXT1_COLOR);

		}

		// The button look needs both the global STYLE_TYPE_BUTTON menu style, which is the
		// default, and a TextMenuEntry instance; otherwise the title keeps the plain list look.
		if (Styles.STYLE_MENU == Styles.STYLE_TYPE_BUTTON
				&& this instanceof TextMenuEntry) {

			// make textview look likw button
			title.setGravity(Gravity.CENTER_HORIZONTAL);
			title.setPadding(10, 5, 10, 5);

			LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			layoutParamsButton.setMargins(10,
					Styles.STYLE_HEIGHT_BUTTON_SPACING, 10,
					Styles.STYLE_HEIGHT_BUTTON_SPACING);
			title.setLayoutParams(layoutParamsButton);

			// Eight radii, an x and y pair for each of the four corners, all 5 px, round every
			// corner of the title background equally.
			float rArr[] = new float[8];
			rArr[0] = 5f;
			rArr[1] = 5f;
			rArr[2] = 5f;
			rArr[3] = 5f;
			rArr[4] = 5f;
			rArr[5] = 5f;
			rArr[6] = 5f;
			rArr[7] = 5f;

			RoundRectShape rr = new RoundRectShape(rArr, null, null);
			ShapeDrawable sd = new ShapeDrawable(
					rr);

			if (this.highlighted)
				sd.getPaint().setColor(Styles.STYLE_MENU_BACKGROUND_COLOR_HI);
			else
				sd.getPaint().setColor(Styles.STYLE_MENU_BACKGROUND_COLOR);

			title.setBackgroundDrawable(sd);

		}

		// The title is always added; the subtitle only when labels has a second part that is not
		// empty.
		linearLayout3.addView(title);

		// for normal list style
		if (labels.length > 1 && labels[1].length() > 0) {

			subtitle.setText(labels[1]);
			subtitle.setTextAppearance(context,
					android.R.style.TextAppearance_Small);
			subtitle.setTextColor(Styles.STYLE_MENU_TEXT2_COLOR);
			linearLayout3.addView(subtitle);
		}

		linearLayout1.addView(linearLayout3);

		// Top gravity aligns the icon and the text column at the row's top edge when their heights
		// differ.
		linearLayout1.setGravity(Gravity.TOP);

		return linearLayout1;
	}

	public void splitLabels() {
		// Overwrites any labels array set earlier, including one assigned directly.
		this.labels = HttpHelper.splitString(this.label, "/");
	}
}
