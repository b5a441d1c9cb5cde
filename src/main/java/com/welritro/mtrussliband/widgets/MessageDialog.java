/*
 * Builds a modal, title-less dialog showing a logo image, an optional message and an optional
 * confirm button, styled from the Styles constants. The whole view tree is built in the
 * constructor but attached to the window only in onCreate, which runs when the dialog is first
 * shown. The confirm button reports through the listener given to setOnButtonClickListener and
 * then dismisses; the back key and outside touches cannot close the dialog.
 */
package com.welritro.mtrussliband.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class MessageDialog extends Dialog implements android.view.View.OnClickListener {
	private DialogInterface.OnClickListener clickListener = null;
	private Button confirmButton = null;
	private TextView messageView = null;
	LinearLayout contentLayout = null;
	/**
	 * Each typeface is loaded only when its Styles font path is non-empty; null keeps the platform
	 * default.
	 */
	private Typeface textTypeface = null;
	private Typeface buttonTypeface = null;
	/**
	 * Used as the context for every view and asset read built in the constructor.
	 */
	public Activity activity;
	
	public MessageDialog(Activity a, String title, String message, String buttonConfirm, String buttonReport, String buttonAuthorize) {
		super(a);
		activity = a;
		
		if (!"".equals(Styles.STYLE_DIALOG_TEXT_FONT)) {
			textTypeface = Typeface.createFromAsset(activity.getAssets(),Styles.STYLE_DIALOG_TEXT_FONT);
		}
		if (!"".equals(Styles.STYLE_DIALOG_BUTTON_FONT)) {
			buttonTypeface = Typeface.createFromAsset(activity.getAssets(),Styles.STYLE_DIALOG_BUTTON_FONT);
		}
		
		// An empty label means no button; the button row is then empty, and since the dialog is
		// not cancelable, its own views offer no way to close it.
		if (!"".equals(buttonConfirm))
			confirmButton = createButton(buttonConfirm);
	
		if (!"".equals(message)) {
			messageView = new TextView(activity);
			
			if (textTypeface != null)
				messageView.setTypeface(textTypeface);
			
			messageView.setTextColor(Styles.STYLE_DIALOG_TEXT_COLOR);
			messageView.setText(message);
			messageView.setPadding(15, 15, 15, 15);
			
			float Size    = Styles.STYLE_DIALOG_TEXT_SIZE;
			// DIP units keep the size fixed regardless of the user's font-size setting, unlike SP.
			messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Size);
			messageView.setGravity(Gravity.CENTER);
		}
		
		
		contentLayout = new LinearLayout(activity);
		// Weight 1 with match-parent lets the column take the dialog's full space, and its
		// children are centered.
		LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1);
		layParams.gravity = Gravity.CENTER_VERTICAL; 
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setGravity(Gravity.CENTER);
		contentLayout.setLayoutParams(layParams);
		contentLayout.setBackgroundColor(Styles.STYLE_DIALOG_BACK);
		try {
			// The logo comes from the mterroricon.png asset; any failure to read it just leaves
			// the logo out.
			InputStream ims = activity.getAssets().open("mterroricon.png");
			Drawable d = new BitmapDrawable(ims);
			ims.close();
			Bitmap logoBitmap = ((BitmapDrawable) d).getBitmap();			
			ImageView logoView = new ImageView(activity);
			logoView.setImageBitmap(logoBitmap);
			logoView.setBackgroundColor(Styles.STYLE_DIALOG_BACK);
			logoView.setScaleType(ImageView.ScaleType.FIT_XY);
			WindowManager.LayoutParams lparamImage = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, 
				WindowManager.LayoutParams.MATCH_PARENT, 
				WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
				// A fixed 126 dp square, 252 px at density 2.0; FIT_XY stretches the bitmap to it.
				lparamImage.width = dpToPx(126,activity);
				lparamImage.height = dpToPx(126,activity);
				lparamImage.gravity = Gravity.CENTER;
				logoView.setLayoutParams(lparamImage);
				logoView.setPadding(5, 10, 5, 10); 
			contentLayout.addView(logoView);
		} catch (Exception e) { // no logo
		}
		
		if (messageView != null) {
			LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			txtParams.gravity = Gravity.CENTER;
			contentLayout.addView(messageView,txtParams);
		}
		
		// The button row is added even when it holds no button.
		LinearLayout mainTextLay1 = new LinearLayout(activity);
		mainTextLay1.setOrientation(LinearLayout.HORIZONTAL);
		mainTextLay1.setGravity(Gravity.CENTER);
		if (confirmButton != null)
			mainTextLay1.addView(confirmButton);
		mainTextLay1.setBackgroundColor(Styles.STYLE_DIALOG_BACK);
		mainTextLay1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		contentLayout.addView(mainTextLay1);
		
		
		// The back key and outside touches cannot close the dialog; within this class only onClick
		// calls dismiss.
		setCancelable(false);
	}
	
	/**
	 * Truncates toward zero: 126 dp at density 1.5 is exactly 189 px, while at 1.33 it is 167.58,
	 * giving 167.
	 */
	public static int dpToPx(float dp, Context context){
	    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
	    return (int) px;
	}
	private Button createButton(String text) {
		// Weight 1 with match-parent width lets the button stretch across its row.
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1); 
		lp1.setMargins(5,5,5,5);
		
		Button b = new Button(activity);
		if (buttonTypeface != null)
			b.setTypeface(buttonTypeface);
		
		// Both states of this background are fully transparent, so only the purple text marks the
		// button.
		b.setBackgroundDrawable(createButtonBackground());
		b.setTextColor(Color.argb(255, 135,35,135));
		b.setText(text);
		b.setPadding(5,5,5,5);
		b.setOnClickListener(this);
		b.setLayoutParams(lp1);
		float Size    = Styles.STYLE_DIALOG_BUTTON_TEXT_SIZE;
		b.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Size);
		// Both minimum heights are lowered to 1 so the button's height follows its text and
		// padding rather than the platform minimum.
		b.setMinimumHeight(1);
		b.setMinHeight(1);
		return b;
	}
	
	
	private Drawable createButtonBackground()  {
		// RoundRect
		 float[] radii = { 5, 5, 5, 5, 5, 5, 5, 5 };
		 // The same shape instance backs both state drawables.
		 RoundRectShape shape = new RoundRectShape(radii,
		   null, null);
		 ShapeDrawable roundRect1 = new ShapeDrawable(shape);
		 // Normal state color
		 roundRect1.getPaint().setColor(Color.argb(0, 28, 141, 217));
		

		 ShapeDrawable roundRect2 = new ShapeDrawable(shape);

		 // Pressed state color
		 roundRect2.getPaint().setColor(Color.argb(0, 28, 141, 255));

		 // Create the state list drawable
		 StateListDrawable drawable = new StateListDrawable();
		 // States are matched in the order they were added, so the pressed entry must come before
		 // the empty state set, which matches every state.
		 drawable.addState(new int[] { android.R.attr.state_pressed },
		   roundRect2);
		 drawable.addState(new int[0], roundRect1);

		return drawable;
	}
		
	public void fillScreen() {
		WindowManager.LayoutParams wmlp = new android.view.WindowManager.LayoutParams();
		wmlp.copyFrom(getWindow().getAttributes());
		// -1 is MATCH_PARENT, so the window is stretched to the full screen width and height.
		wmlp.width = -1;
		wmlp.height = -1;
		getWindow().setLayout(wmlp.width,wmlp.height);
	}
	
	public void setOnButtonClickListener(DialogInterface.OnClickListener lis) {
		clickListener = lis;		
	}
	
	@Override
	public void onClick(View v) {
		try {
			// Only the confirm button is handled; clicks from any other view are ignored. If no
			// listener was set, the call throws and the catch still dismisses, so the button
			// closes the dialog either way.
			if (v.equals(confirmButton)) {
				clickListener.onClick(this,Dialog.BUTTON_POSITIVE);
				dismiss();
			}
		} catch (Exception ex) {
			dismiss();
		}
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FEATURE_NO_TITLE must be requested before setContentView, which is why it comes first
		// here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentLayout.setBackgroundColor(Styles.STYLE_DIALOG_BACK);
		setContentView(contentLayout);
	}
}
