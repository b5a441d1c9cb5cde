/*
 * Wraps the view that a MenuItem builds in a vertical LinearLayout and keeps the item so touch
 * handlers can reach it.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.widget.LinearLayout;

public class EntryView extends LinearLayout {


  public MenuItem item;

  public EntryView(Context context, MenuItem item) {
    super(context);
    this.item = item;
    this.setOrientation(LinearLayout.VERTICAL);
    this.addView(item.createView(context));
  }

}
