/*
 * Builds a text menu row from the item's labels, the global Styles settings and the highlighted
 * flag that MenuAdapter sets. When ViewFactory does not use the default layout, the whole view
 * comes from the factory instead. In the default layout, the first label is the title, styled
 * either as a rounded button or as a plain list row. A second label adds a smaller line below it,
 * an icon may lead and a selection icon trails highlighted rows. The constructors copy the item
 * fields and load a custom asset font when one is configured; the ItemData constructor can also
 * fall back to an asset icon.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritro.mtrussliband.lib.ItemData;

import java.io.InputStream;

public class TextMenuEntry extends MenuItem {

  /**
   * Stays null when no custom font is set, which leaves the default typeface in place.
   */
  private Typeface typeface = null;

  /**
   * Replaced on every default-layout createView call, so it holds the title of the most recently
   * built view.
   */
  TextView titleView;

  public TextMenuEntry(int id, String title, String url, String subtitle,
      String serverUrl, Context context) {
    super(id, title, subtitle, serverUrl, null);
    // The url argument is stored as the item's action.
    this.action = url;
    this.priority = 7;
    super.splitLabels();
    // The font is loaded from assets once per entry, at construction, and reused by each
    // createView call.
    if (Styles.STYLE_MENU_TEXT_FONT != "") {
      typeface = Typeface.createFromAsset(context.getAssets(), Styles.STYLE_MENU_TEXT_FONT);
    }
  }

  public TextMenuEntry(ItemData id, Context context) {
    super(id.id, id.title, id.subtitle, id.serverUrl, null);
    this.action = id.action;
    this.priority = 7;
    // text menu item is always enabled
    this.enabled = true;
    this.extra = id.extra;
    this.tag = id.tag;
    this.icon = id.icon;
    this.count = id.count;
    this.value = id.value;
    this.width = id.width;
    this.height = id.height;
    this.padding = id.padding;
    this.note = id.note;

    if (Styles.STYLE_MENU_TEXT_FONT != "") {
      typeface = Typeface.createFromAsset(context.getAssets(), Styles.STYLE_MENU_TEXT_FONT);
    }

    // fall back to a bundled asset icon if no icon is present
    if (icon == null) {
      // The file name comes from the item id: id 12 opens mticon12.png. If the asset is missing or
      // unreadable, icon stays null and the row shows no image.
      try {
        InputStream istr = context.getAssets().open("mticon"+id.id+".png");
        BitmapDrawable bd = new BitmapDrawable(istr);
        istr.close();
  	icon = bd.getBitmap();
      } catch (Exception e) {
      }
    }
  }

  public LinearLayout createView(Context context) {

    // Labels may still be null if this entry was not built by a constructor that splits them, so
    // they are split here on demand.
    if (labels == null) {
      splitLabels();
    }

    // divider
    LinearLayout main = null;
    // A non-default ViewFactory takes over the whole row, and none of the styling below applies.
    if (ViewFactory.getInstance(context).usesDefaultLayout()) {
      // A 2px divider line in the menu divider colour, which is added only under the condition
      // near the end.
      View divider = new View(context);
      divider.setLayoutParams(new LinearLayout.LayoutParams(
          LayoutParams.FILL_PARENT, 2, 1));
      divider.setBackgroundColor(Styles.STYLE_MENU_DIVIDER_COLOR);

      // main
      main = new LinearLayout(context);
      LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
          LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
      main.setOrientation(LinearLayout.HORIZONTAL);
      main.setLayoutParams(mainParams);

      // texts
      titleView = new TextView(context);
      TextView countView = new TextView(context);

      // With an icon, both the title and the second line are kept to a single line.
      if (icon != null) {
        ImageView image = new ImageView(context);
        image.setImageBitmap(icon);
        image.setScaleType(ScaleType.FIT_CENTER);
        image.setPadding(5, 5, 5, 5);
        main.addView(image);

        titleView.setPadding(5, 5, 5, 5);
        countView.setPadding(5, 5, 5, 5);

        titleView.setSingleLine();
        countView.setSingleLine();
      }

      LinearLayout titleBox = new LinearLayout(context);
      LinearLayout.LayoutParams titleView2Params = new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
      titleBox.setOrientation(LinearLayout.VERTICAL);
      titleBox.setLayoutParams(titleView2Params);

      // Header 1
      titleView.setText(labels[0]);
      if (highlighted) {
        titleView.setTextColor(Styles.STYLE_MENU_TEXT1_COLOR_HI);
      } else {
        titleView.setTextColor(Styles.STYLE_MENU_TEXT1_COLOR);
      }
      if (typeface != null) {
        titleView.setTypeface(typeface);
      }
      titleView.setGravity(Gravity.CENTER);

      // Button style draws the title as a rounded, stroked pill with margins; other styles colour
      // the whole row instead.
      if (Styles.STYLE_MENU == Styles.STYLE_TYPE_BUTTON) {

        titleView.setPadding(15, 30, 15, 30);
        LinearLayout.LayoutParams title1Params = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);

        // With a second label, the bottom margin shrinks to a quarter so the subtitle sits close
        // to the button; a spacing of 40 gives a top margin of 40 and a bottom margin of 10.
        if (labels.length>1 && labels[1].length() > 0) {
          title1Params.setMargins(30, Styles.STYLE_HEIGHT_BUTTON_SPACING,
                  30, Styles.STYLE_HEIGHT_BUTTON_SPACING/4);
        } else {
          title1Params.setMargins(30, Styles.STYLE_HEIGHT_BUTTON_SPACING,
                  30, Styles.STYLE_HEIGHT_BUTTON_SPACING);
        }
        title1Params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(title1Params);
        GradientDrawable gd = new GradientDrawable();
        // Before layout, getLineCount returns 0, so the radius is then three line heights; a 20px
        // line height gives 60px.
        gd.setCornerRadius((3 + titleView.getLineCount()) * titleView.getLineHeight());
        if (highlighted) {
          gd.setColor(Styles.STYLE_MENU_BACKGROUND_COLOR_HI);
          gd.setStroke(2, Styles.STYLE_MENU_TEXT1_COLOR_HI_BORDER);
          // When padding is 4 and STYLE_MENU_LINK_ALT is on, the normal and highlighted colour
          // schemes swap, so such rows look inverted in both states.
          if (this.padding == 4 && Styles.STYLE_MENU_LINK_ALT) {
              gd.setColor(Styles.STYLE_MENU_BACKGROUND_COLOR);
              gd.setStroke(2, Styles.STYLE_MENU_TEXT1_COLOR_BORDER);
          }
        } else {
          gd.setColor(Styles.STYLE_MENU_BACKGROUND_COLOR);
          gd.setStroke(2, Styles.STYLE_MENU_TEXT1_COLOR_BORDER);
          if (this.padding == 4 && Styles.STYLE_MENU_LINK_ALT) {
              gd.setColor(Styles.STYLE_MENU_BACKGROUND_COLOR_HI);
              gd.setStroke(2, Styles.STYLE_MENU_TEXT1_COLOR_HI_BORDER);
          }
        }
        titleView.setBackgroundDrawable(gd);
      } else {
        titleView.setPadding(5, 5, 5, 5);
        if (highlighted) {
          main.setBackgroundColor(Styles.STYLE_MENU_BACKGROUND_COLOR_HI);
        } else {
          main.setBackgroundColor(Styles.STYLE_MENU_BACKGROUND_COLOR);
        }
      }

      // The configured alignment overrides the CENTER gravity set above; unknown values keep
      // centring.
      if (Styles.STYLE_MENU_TEXT_ALIGN == Styles.ALIGN_LEFT) {
	titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      } else if (Styles.STYLE_MENU_TEXT_ALIGN == Styles.ALIGN_RIGHT) {
	titleView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      } else {
	titleView.setGravity(Gravity.CENTER);
      }
      // A fixed 18sp size is applied after the other text settings, so it wins over them.
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      titleBox.addView(titleView);

      if (labels.length>1 && labels[1].length() > 0) {

        // Header 2
        if (Styles.STYLE_MENU_TEXT_ALIGN == Styles.ALIGN_LEFT) {
          countView.setGravity(Gravity.LEFT);
        } else if (Styles.STYLE_MENU_TEXT_ALIGN == Styles.ALIGN_RIGHT) {
          countView.setGravity(Gravity.RIGHT);
        } else {
          countView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        countView.setText(labels[1]);
        // setTextAppearance sets its own colour, so the subtitle colour has to be set after it.
        countView.setTextAppearance(context,
            android.R.style.TextAppearance_Small);
        countView.setTextColor(Styles.STYLE_MENU_TEXT2_COLOR);
        titleBox.addView(countView);

      }

      // add to main
      main.addView(titleBox);

      // arrow
      if (highlighted && Styles.STYLE_MENU_SEL_ICON != null) {
        // The selection icon is appended after the texts only while the row is highlighted and a
        // selection icon is configured.
        ImageView arrow = new ImageView(context);
        arrow.setPadding(5, 5, 5, 5);
        arrow.setImageBitmap(Styles.STYLE_MENU_SEL_ICON);
        main.addView(arrow);
      }

      // divider
      if ((this.padding != 4 || ((this.padding == 4 && !Styles.STYLE_MENU_LINK_ALT)))
              && Styles.STYLE_MENU !=  Styles.STYLE_TYPE_BUTTON ) {
          // Only in non-button styles, and not for padding-4 rows with LINK_ALT on, the divider
          // goes at the bottom of titleBox, below the texts.
          titleBox.addView(divider);
      }
    } else {
          main = ViewFactory.getInstance(context).createLayout(context,this);
    }
    return main;
  }

}
