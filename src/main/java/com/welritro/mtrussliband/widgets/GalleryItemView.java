/*
 * Shows one gallery image that keeps its aspect ratio and, when tapped, opens a frameless dialog
 * with the same image enlarged nearly to screen size and a close icon in the top-right corner.
 * GalleryLayout sets the public fields and then calls setImage, which creates the image view and
 * installs the tap handler. Inside the dialog, tapping the enlarged image walks up from this item
 * to the enclosing GalleryLayout to show the title as a toast. The zoomDialog field holds the
 * dialog opened most recently, which the close icon dismisses.
 */
package com.welritro.mtrussliband.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

public class GalleryItemView extends RelativeLayout {
	/**
	 * Created by setImage; null until then.
	 */
	public FitImageView imageView = null;
	public String appId = "";
	public String title = "";
	public String categoryId = "";
	public String authorId = "";
	public String license = "";
	public String packageName = "";
	public String url = "";
	/**
	 * Kept so the zoom dialog can show the same drawable again.
	 */
	public Drawable image = null;
	/**
	 * Replaced on each tap, so the close listener always refers to the dialog opened last.
	 */
	private Dialog zoomDialog;
	
	 /**
	  * Image view that sizes itself from the drawable's aspect ratio rather than the exact size
	  * offered; FIT_XY then stretches the image to whatever size is measured.
	  */
	 private class FitImageView extends ImageView
	    {
	        
	        public FitImageView(Context context)
	        {
	            super(context);
	            setScaleType(ImageView.ScaleType.FIT_XY);
	        }

	        @Override
	        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	        {
	            Drawable d = getDrawable();

	            // With no drawable or no intrinsic width the ratio cannot be computed, and the
	            // division below would be by zero, so normal measuring is used.
	            if (d == null || d.getIntrinsicWidth() <= 0)
	            {
	                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	            } 
	            else
	            {
	                //calculate height based on selected size
	                int selectedWidth = MeasureSpec.getSize(widthMeasureSpec);
	                // Height follows the offered width at the image's ratio: a 400 x 200 image
	                // given 300 px of width gets 200*300/400 = 150 px. Integer arithmetic
	                // truncates.
	                int selectedHeight = d.getIntrinsicHeight() * selectedWidth / d.getIntrinsicWidth();

	                //step two - if the height exceeds a limit, clamp it and shrink the width by the same ratio
	                int selectedHeightConstraint = MeasureSpec.getSize(heightMeasureSpec);
	                int selectedWidthConstraint = MeasureSpec.getSize(widthMeasureSpec);

	                // A size of 0 in the height spec gives no limit, hence the > 0 test.
	                // Continuing the example with a 100 px limit, width becomes 100/150*300 = 200
	                // and height 100.
	                if (selectedHeight > selectedHeightConstraint
	                        && selectedHeightConstraint > 0)
	                {
	                    selectedWidth = (int) ((float) selectedHeightConstraint / selectedHeight * selectedWidth);
	                    selectedHeight = selectedHeightConstraint;
	                }

	                //step three - if the width exceeds a limit, clamp it and grow the height by the whole-number overflow factor
	                if (selectedWidth > selectedWidthConstraint
	                        && selectedWidthConstraint > 0)
	                {

	                    selectedHeight *= (selectedWidth / selectedWidthConstraint);
	                    selectedWidth = selectedWidthConstraint;
	                }

	                // Only the sizes of the specs are used here, not their modes.
	                setMeasuredDimension(selectedWidth, selectedHeight);
	            }
	        }
	    }
	 
	
	public GalleryItemView(Context context) {
		super(context);
		
		// Fills the parent by default; GalleryLayout replaces these with wrap-content params when
		// it adds the item.
		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Each call adds another image view over any earlier ones and installs a fresh tap handler.
	 */
	public void setImage(Drawable d) {
		image = d;
		
		// create a first image layer
		imageView = new FitImageView(getContext());
		imageView.setImageDrawable(d);
		imageView.setPadding(0, 0, 0, 0);
		LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		lparams.setMargins(0, 0, 0, 0);
		addView(imageView,lparams);
		
		
		TextView tmpTitle2 = new TextView(getContext());
		tmpTitle2.setText("We Recommended");
		tmpTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tmpTitle2.setBackgroundColor(Color.argb(120, 0, 0, 0));
		tmpTitle2.setPadding(10, 0, 0, 10);
		tmpTitle2.setTextColor(Color.GRAY);
		LayoutParams lparamText2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lparamText2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lparamText2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		// title text
		TextView tmpTitle = new TextView(getContext());
		tmpTitle.setText(title);
		tmpTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tmpTitle.setBackgroundColor(Color.argb(120, 0, 0, 0));
		tmpTitle.setPadding(2, 2, 2, 2);
		tmpTitle.setTextColor(Color.WHITE);
		tmpTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		LayoutParams lparamText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lparamText.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		// a click shows the image enlarged in a dialog
		setOnClickListener(new OnClickListener() {
			
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// A new dialog is built on every tap; nothing from an earlier one is reused.
				zoomDialog = new Dialog(getContext());
				zoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				RelativeLayout contentLayout = new RelativeLayout(getContext());
				LayoutParams containerLayParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				containerLayParams.setMargins(0, 0, 0, 0);
				contentLayout.setLayoutParams(containerLayParams);
				
				
				
				// The listener is set only on this item, so v is this view, and its image field
				// supplies the drawable.
				GalleryItemView thisObj = (GalleryItemView)v;
				FitImageView tmpImg = new FitImageView(getContext());
				tmpImg.setImageDrawable(thisObj.image);
				tmpImg.setPadding(0, 0, 0, 0);
				LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
				// 25 px margins keep the enlarged image inset from the dialog window's edges.
				lparams.setMargins(25, 25, 25, 25);
				lparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				contentLayout.addView(tmpImg,lparams);
				
				// The close icon is read from the mtdlgclose.png asset; if that fails, neither the
				// icon nor the tap-for-title handler on the image is installed, but the dialog
				// still opens.
				try { 
					LayoutParams lparamImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					lparamImage.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					lparamImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					ImageView closeView = new ImageView(getContext());
					InputStream ims = getContext().getAssets().open("mtdlgclose.png");
					Drawable closeDrawable = new BitmapDrawable(getResources(),ims);
					ims.close();
					closeView.setImageDrawable(closeDrawable);
					// Reads the field rather than a local, so it dismisses whichever dialog was
					// opened last, and only while that one is showing.
					closeView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (zoomDialog != null && zoomDialog.isShowing())
								zoomDialog.dismiss();
						}
					});
					
					
					tmpImg.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								// getParent here is this item's parent, the gallery's content
								// strip; two more steps reach the scroll view's parent, which is
								// the GalleryLayout when that layout added the item.
								ViewParent strip = getParent();
								ViewParent ancestor = strip.getParent().getParent();
								if (ancestor instanceof GalleryLayout) {
										((GalleryLayout)ancestor).showTitleToast(GalleryItemView.this);
								}
							}
							catch (Exception err) {}
						}
					});
					
					contentLayout.addView(closeView, lparamImage);
				}
				catch (Exception err) {}
				zoomDialog.setContentView(contentLayout);
				
				
				
				 	int width = 0, height = 0;
				 	
				 	WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			        // Display.getSize is used from API 13 on; older versions fall back to the
			        // separate width and height getters.
			        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
			        {
			            width = wm.getDefaultDisplay().getWidth();
			            height = wm.getDefaultDisplay().getHeight();
			        }
			        else
			        {
			            Point size = new Point();
			            wm.getDefaultDisplay().getSize(size);
			            width = size.x;
			            height = size.y;
			        }
			        
			        WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
			        lp.copyFrom(zoomDialog.getWindow().getAttributes());
			        // The window is made 50 px smaller than the display in each direction, so 1080
			        // x 1920 gives 1030 x 1870.
			        lp.width = width - 50;
			        lp.height = height - 50;
					zoomDialog.getWindow().setAttributes(lp);
					// A transparent window background shows only the layout's image and icon, with
					// no dialog frame behind them.
					zoomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					zoomDialog.show();
			}
		});
	}
	
	/**
	 * Only stores the value; nothing in this view reads it.
	 */
	public void setLicense(String lic) {
		license = lic;
	}
	
	
	
}
