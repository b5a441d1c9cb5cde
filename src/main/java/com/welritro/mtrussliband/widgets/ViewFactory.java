package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Picks the row layout by Styles.STYLE_UI_PROVIDER: "DEFAULT" keeps the entries' own layout. */
public class ViewFactory {

	private static ViewFactory instance = null;

	public static ViewFactory getInstance(Context context) {
		if (instance == null) instance = new ViewFactory();
		return instance;
	}

	public boolean usesDefaultLayout() {
		return "DEFAULT".equals(Styles.STYLE_UI_PROVIDER);
	}

	/** A plain row holding the entry's title. */
	public LinearLayout createLayout(Context context, TextMenuEntry entry) {
		LinearLayout row = new LinearLayout(context);
		TextView title = new TextView(context);
		title.setText(entry.labels[0]);
		row.addView(title);
		return row;
	}
}
