/*
 * Builds a recommendation row from ItemData. The row holds an optional fixed-size icon, a medium
 * title and an optional second line on a recommendation background. The second label becomes
 * either small text or a five-star rating bar, depending on its prefix. Labels are split in the
 * constructor, and createView splits them again if they are still null.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welritro.mtrussliband.lib.ItemData;

public class RecommendationEntry extends MenuItem {

  public RecommendationEntry(ItemData id) {
    // The ItemData's action and icon are copied over separately from the fields passed to the
    // superclass.
    super(id.id, id.title, id.subtitle, id.serverUrl, null);
    this.action = id.action;
    this.priority = 8;
    // recommendation item is always enabled
    this.enabled = true;
    this.icon = id.icon;
    // splitLabels fills labels; createView reads labels[0] for the title and labels[1] for the
    // second line.
    super.splitLabels();
  }

  public LinearLayout createView(Context context) {
    if (labels == null) {
      splitLabels();
    }

    // main
    LinearLayout main = new LinearLayout(context);
    LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
    main.setOrientation(LinearLayout.HORIZONTAL);
    main.setLayoutParams(mainParams);

    // texts
    TextView titleView = new TextView(context);
    TextView countView = new TextView(context);

    // With an icon present, both texts are forced to a single line, so long labels are cut off
    // beside the image instead of wrapping.
    if (icon != null) {
      ImageView image = new ImageView(context);
      image.setImageBitmap(icon);
      // The icon is stretched to exactly 100x100 pixels, whatever the source size or screen
      // density.
      image.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
      image.setScaleType(ScaleType.FIT_XY);
      main.addView(image);

      titleView.setPadding(5, 0, 5, 0);
      countView.setPadding(5, 0, 5, 0);
      
      titleView.setSingleLine();
      countView.setSingleLine();
    }

    LinearLayout titleBox = new LinearLayout(context);
    LinearLayout.LayoutParams titleView2Params = new LinearLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
    titleBox.setOrientation(LinearLayout.VERTICAL);
    titleBox.setLayoutParams(titleView2Params);

    titleView.setText(labels[0]);
    titleView.setTextAppearance(context,android.R.style.TextAppearance_Medium);
    titleView.setTextColor(Styles.STYLE_RECO_TEXT1_COLOR);
    titleBox.addView(titleView);

    // An empty or missing second label adds nothing under the title.
    if (labels.length > 1 && labels[1].length() > 0) {
      // "RATING<value>" shows a star rating instead of text
      if (labels[1].startsWith("RATING")) {
        // If the text after the prefix is not a valid number, the exception is swallowed and no
        // second line is shown.
        try {
          // substring(6) drops the six-letter "RATING" prefix; "RATING3.5" gives 3.5.
          Float rating = Float.parseFloat(labels[1].substring(6));
          RatingBar stars = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1);
          stars.setNumStars(5);
          stars.setMax(5);
          // With a step of 0.5, a rating is shown to the nearest half star, so 3.7 appears as 3.5.
          stars.setStepSize(0.5f);
          stars.setRating(rating);
          stars.setLayoutParams(params);
          titleBox.addView(stars);
        } catch (Exception e) {
        }
    
      } else {
        countView.setText(labels[1]);
        countView.setTextAppearance(context,android.R.style.TextAppearance_Small);
        countView.setTextColor(Styles.STYLE_RECO_TEXT2_COLOR);
        titleBox.addView(countView);
      }
    }

    // add to main
    main.addView(titleBox);
    main.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    main.setPadding(5, 0, 5, 0);
    main.setBackgroundColor(Styles.STYLE_RECO_BACKGROUND_COLOR);

    return main;

  }

}
