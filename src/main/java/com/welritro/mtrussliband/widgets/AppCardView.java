/*
 * Builds a fixed-size card showing an app's image, a bold title, a five-star rating and a store
 * line, stacked vertically over a rounded, shadowed light-gray background. The constructor stores
 * its arguments first and then calls buildLayout, which reads them, so that order matters. The
 * public id, author, category, license, package and url fields are only carried on the card;
 * nothing in this class reads them, and AppListView fills them in after construction.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class AppCardView extends LinearLayout{

	private TextView titleView = null;
	private TextView storeView = null;
	private ImageView iconView = null;
	private RatingBar ratingBar = null;
	public String title = "";
	private BitmapDrawable iconDrawable = null;
	private String storeName = "";
	private float rating = 5;
	public String appId = "";
	public String authorId = "";
	public String categoryId = "";
	public String license = "";
	public String packageName = "";
	public String url = "";
	
	Context context = null;
	
	/**
	 * Background drawable that fills the shape with opaque light gray under a soft black shadow
	 * (10 px blur, 5 px down), then traces the same outline with a 3 px semi-transparent gray
	 * stroke.
	 */
	class ShadowShapeDrawable extends ShapeDrawable {
		  private Paint paint;
		  private Paint strokePaint;

		  public ShadowShapeDrawable(Shape shape) {
		    super(shape);
		    paint = getPaint();
		    paint.setARGB(0xff, 0xe6, 0xe6,0xe6);
		    // Copied from the fill paint before the shadow layer is added, so the outline is drawn
		    // without a shadow.
		    strokePaint = new Paint(paint);
		    strokePaint.setStyle(Paint.Style.STROKE);
		    strokePaint.setStrokeWidth(3);
		    strokePaint.setARGB(0xca, 0xbb, 0xbb, 0xbb);
		    paint.setShadowLayer(10.0f, 0.0f, 5.0f, Color.argb(0x80, 0x0, 0x0, 0x0));
		  }

		  @Override
		  protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
		    // The paint passed in is this drawable's own paint, so the shadowed fill goes down
		    // first and the stroke is drawn over its edge.
		    shape.draw(canvas, paint);
		    shape.draw(canvas, strokePaint);
		  }
		}

	public AppCardView(Context ctx, Bitmap bitmapImage, String title, String storeName, float rating) {
		super(ctx);
		this.context = ctx;
		this.title = title;
		this.storeName = storeName;
		this.rating = rating;
		// Wrapped in a drawable tied to the context's resources so it is scaled for the screen
		// density.
		Bitmap b = Bitmap.createBitmap(bitmapImage);
		iconDrawable = new BitmapDrawable(ctx.getResources(), b);
		
		buildLayout();
	}
	/**
	 * Converts density-independent pixels to pixels and truncates: 10 dp at density 2.0 gives 20
	 * px, and 5 dp at 1.5 gives 7 (7.5 cut down). It needs context, which the constructor sets
	 * before buildLayout runs.
	 */
	private int dpToPx(int dp) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
	    return (int) px;
	}
	private void buildLayout() {
		try {
			// The right padding (40 dp) is much wider than the other sides, leaving blank space
			// along the card's right edge.
			setPadding(dpToPx(4), dpToPx(10), dpToPx(40), dpToPx(4));
			LayoutParams lparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lparams.gravity = Gravity.CENTER_HORIZONTAL;
			setLayoutParams(lparams);
			setOrientation(LinearLayout.VERTICAL);
			// add an image
			iconView = new ImageView(context);
			iconView.setImageDrawable(iconDrawable);
			iconView.setPadding(dpToPx(1), dpToPx(1), dpToPx(1), dpToPx(1));
			iconView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The image is forced to 200 x 113 dp, and FIT_XY stretches it to fill that box, so
			// images of another aspect ratio are distorted.
			LayoutParams lp = new LayoutParams(dpToPx(200), dpToPx(113));
			iconView.setLayoutParams(lp);
			
			// add a title
			titleView = new TextView(context);
			titleView.setMaxLines(1);
			titleView.setPadding(0, dpToPx(1), 0, dpToPx(1));
			titleView.setTextColor(  Color.parseColor("#000000"));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			titleView.setText(title);
			titleView.setTypeface(null, Typeface.BOLD);
			LayoutParams ltp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			ltp.gravity = Gravity.CENTER;
			titleView.setPadding(0, 0, 0, 0);
			titleView.setLayoutParams(ltp);
			titleView.setGravity(Gravity.CENTER);
			
			
			// add rating
			ratingBar = new RatingBar(context, null,android.R.attr.ratingBarStyleSmall);
			ratingBar.setNumStars(5);
			ratingBar.setStepSize(1);
			LayoutParams ltp_p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			ltp_p.gravity = Gravity.CENTER;
			ratingBar.setLayoutParams(ltp_p);
			ratingBar.setRating(rating);
			
			// add the store line
			storeView = new TextView(context);
			storeView.setMaxLines(1);
			storeView.setGravity(Gravity.RIGHT);
			storeView.setTextColor(  Color.parseColor("#000000"));
			storeView.setText("Play @ "+storeName);
			storeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			LayoutParams ltp_1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			ltp_1.gravity = Gravity.CENTER;
			storeView.setLayoutParams(ltp_1);
			
			// Views are added in the order image, title, rating, store line, which is their
			// top-to-bottom order in this vertical layout.
			addView(iconView);
			addView(titleView);
			addView(ratingBar);
			addView(storeView);
			
			final float scale = getContext().getResources().getDisplayMetrics().density;
			
	        // A 5 dp corner radius rounded to the nearest pixel: at density 1.5 this is 5*1.5+0.5
	        // = 8.0, cast to 8.
	        int round = (int) (5 * scale + 0.5f);
	        
			// Eight values give the x and y radii for each of the four corners; a null inner shape
			// makes a solid rather than hollow rectangle.
			RoundRectShape shape = new RoundRectShape(new float[] { round,round, round,round,
					round, round, round, round },
					null, null);
			ShapeDrawable s = new ShadowShapeDrawable(shape);
			setBackground(s);
			
		}
		catch (Exception err) {
			// A failure here leaves the card partly built; the error is only printed, not
			// rethrown.
			err.printStackTrace();
		}
	}
	
}
