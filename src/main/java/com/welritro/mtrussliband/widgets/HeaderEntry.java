/*
 * Builds a non-selectable menu row that shows only its label as small, horizontally centred text
 * in a full-width horizontal layout, with a bottom gap that scales with screen density.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HeaderEntry extends MenuItem {


  public HeaderEntry() {
    super();
    this.priority = 0;
  }

  /**
   * Header rows are disabled, so MenuAdapter.isEnabled reports false for them and the list does
   * not treat them as selectable.
   */
  public HeaderEntry(int id, String title, Bitmap icon) {
    super(id, title, "", "", null);
    this.priority = 2;
    this.icon = icon;
    enabled = false;
  }

  public LinearLayout createView(Context context) {

    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    // main
    LinearLayout main = new LinearLayout(context);
    LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
    main.setOrientation(LinearLayout.HORIZONTAL);
    main.setLayoutParams(mainParams);

    // texts
    TextView titleView = new TextView(context);
    titleView.setText(getLabel());
    titleView.setTextAppearance(context,android.R.style.TextAppearance_Small);
    titleView.setTextColor(Styles.STYLE_MENU_TEXT3_COLOR);
    // The bottom padding follows screen density while the other sides stay at 5px; at density 2.0
    // it is 20px, and at 1.5 it is 15px.
    titleView.setPadding(5,5,5,(int)(outMetrics.density*10));
    titleView.setGravity(Gravity.CENTER_HORIZONTAL);
    main.addView(titleView);
    main.setGravity(Gravity.CENTER_HORIZONTAL);

    return main;
  }

}
