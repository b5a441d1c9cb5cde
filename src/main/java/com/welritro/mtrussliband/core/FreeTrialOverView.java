/*
 * Draws a full-screen dimmed overlay with a centred dialog showing the app name, a message text
 * and an OK button, and ends the process when OK is tapped. onDraw lays everything out from
 * displayMetrics, which must be assigned before the first draw. It leaves okBounds holding the OK
 * hit area in view coordinates, and onTouchEvent tests touches against that rectangle. The hosting
 * service also serves as the view's Context.
 */
package com.welritro.mtrussliband.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welritro.mtrussliband.widgets.Styles;

class FreeTrialOverView extends ViewGroup
{
	private Paint paint;
	private Paint fillPaint;
	public DisplayMetrics displayMetrics;
	private Rect okBounds;
	private MTHudSvc hudService ;

	protected FreeTrialOverView(MTHudSvc service)
	{
		super(service);
		hudService = service;
		paint = new Paint();
		fillPaint = new Paint();
		okBounds = new Rect();
		// ViewGroup skips onDraw by default, so without this the overlay would never be painted.
		setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Nothing to do as this view does not contain any other child view...
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		try
		{
		// save runs before clipRect, so the restore at the end still balances it even if the clip
		// call throws.
		canvas.save();
		canvas.clipRect(0, 0, canvas.getWidth(), canvas.getHeight(),Region.Op.REPLACE);
		}catch(Exception e){}
		
		fillPaint.setColor(Color.BLACK);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setAlpha(190);
		canvas.drawPaint(fillPaint);
		
		int screenWidth = displayMetrics.widthPixels;
		int screenHeight = displayMetrics.heightPixels;

		final float scale = getContext().getResources().getDisplayMetrics().density;
		int points = 18;
		// 18 points scaled by density and rounded: at density 2.0 this is 36.5, truncated to 36
		// px.
		int textSize = (int) (points * scale + 0.5f);

		paint.setTextSize(textSize);
		
		TextPaint textPaint = new TextPaint(fillPaint);  
		// The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
		int dialogWidth = (int) (screenWidth * 0.8);
	    StaticLayout myStaticLayout = new StaticLayout(Styles.getText("TXT_FREETRIAL_OVER"),textPaint,dialogWidth-10,Layout.Alignment.ALIGN_CENTER,1.2f,1,false);

		paint.setTypeface(Typeface.DEFAULT);
		
		Rect labelRect = new Rect();
		// At this point okBounds only receives the OK text's measured size. After drawing it is
		// overwritten with the hit area.
		paint.getTextBounds(Styles.getText("TXT_OK"), 0, Styles.getText("TXT_OK").length(), okBounds);
		paint.getTextBounds(MTrussSDK.GLO_APP_NAME, 0, MTrussSDK.GLO_APP_NAME.length(), labelRect);

		int labelHeight = labelRect.height();
		int okHeight = okBounds.height();

		// Height is the header text, four OK heights for spacing and the button, the wrapped
		// message and 10 px of padding.
		int dialogHeight = labelHeight + (okHeight * 2 *2) + myStaticLayout.getHeight() + 10;
		
		// Centres the dialog: with the numbers above, xPos is (1080 - 864) / 2 = 108.
		int xPos = (screenWidth - dialogWidth) / 2;
		int yPos = (screenHeight - dialogHeight) / 2;

		
		canvas.translate(xPos, yPos);
		
		paint.setColor(Color.argb(255, 94, 139,58));
		canvas.drawRect(0, 0, dialogWidth, dialogHeight, paint);
		
		paint.setColor(0xffaaaaaa);
		canvas.drawRect(0, 0, dialogWidth, labelHeight+10, paint);


		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(0, 0, dialogWidth - 1, dialogHeight - 1, paint);

		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(MTrussSDK.GLO_APP_NAME, dialogWidth / 2, labelHeight, paint);
		
		canvas.drawLine(0, labelHeight +10, dialogWidth, labelHeight +10, paint);
		
		// The white set here applies to the button outline below. The message layout draws with
		// its own textPaint, copied from fillPaint.
		paint.setColor(Color.WHITE);
		// Later drawing is relative to the dialog origin, moved 5 px in and 20 px below the header
		// text (10 for the header band plus a 10 px gap).
		canvas.translate(5, labelHeight + 10 + 10);
		myStaticLayout.draw(canvas);
		canvas.translate(-5, 0);

		int tw = okBounds.width();
		int midPoint = dialogWidth / 2;

		canvas.translate(0,myStaticLayout.getHeight()+okHeight);
		
		canvas.drawRect(midPoint-  tw, 0,midPoint + tw, okHeight+6, paint);
		paint.setColor(Color.argb(255, 28, 141, 217));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(midPoint - tw+1,1,midPoint +tw-1,okHeight+5,paint);
		paint.setColor(Color.WHITE);
		canvas.drawText(Styles.getText("TXT_OK"),midPoint,okHeight+2,paint);

		// The hit area is the drawn button widened by 20 px on each side and shifted by xPos into
		// view coordinates. Vertically it starts 10 px above the button top, which sits at yPos +
		// labelHeight + 20 + message height + okHeight.
		okBounds.left = midPoint - tw - 20 + (screenWidth - dialogWidth) / 2; 
		okBounds.right = midPoint + tw + 20 + (screenWidth - dialogWidth) / 2;
		okBounds.top = labelHeight + 20 + myStaticLayout.getHeight() + yPos + okHeight  - 10;
		okBounds.bottom = okBounds.top  + okHeight + 10;
		
		// Undoes the translations and clip, so later drawing on this canvas starts from the
		// original state.
		canvas.restore();
	}


	@Override
	public boolean onTouchEvent(MotionEvent touchEvent)
	{
		// Every touch is consumed, so nothing beneath the overlay receives input. Only a press
		// starting inside the OK area stops the service and exits.
		if(touchEvent.getAction() ==  MotionEvent.ACTION_DOWN && okBounds.contains((int)touchEvent.getX(), (int)touchEvent.getY()))
		{
			hudService.stopSelf();
			System.exit(0);
		}
		return true;
	}
}
