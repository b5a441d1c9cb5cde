/*
 * Feeds a ListView with purchase options parsed from JSON strings, showing each entry's title as a
 * rounded button. The constructor extracts the titles and the first non-empty confirmation text.
 * getSkuId reparses the raw entry at a position when an option is picked.
 */
package com.welritro.mtrussliband.core;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class OptionsAdapter extends BaseAdapter implements View.OnTouchListener
{
	  private MTrussIAPActivity activity;
	  private ArrayList<String> details ;
	  private ArrayList<String> titles;
	  private String confirmText = "";
	
	  public OptionsAdapter(MTrussIAPActivity activity, ArrayList<String> details)
	  {
		  this.activity = activity;
		  this.details = details;			
		  this.titles = new ArrayList<String>();

		  // Entries that fail to parse are skipped. Entries without a title add no row but can
		  // still supply the confirmation text.
		  for(String jsonEntry : this.details)
		  {
			  try
			  {
			  JSONObject jsonObj = new JSONObject(jsonEntry);
				String titleString = jsonObj.optString("title","");
				if(titleString.length() >0)
				{
					this.titles.add(titleString);
				}
				// Only the first non-empty, trimmed confirm value is kept; later entries cannot
				// replace it.
				if(confirmText.length() == 0)
				{
					confirmText = jsonObj.optString("confirm","").trim();
				}
			  }
				catch(Exception e)
				{
					//do nothing
				}
		  }
	   }

	public String getConfirmText()
	{
		return confirmText;
	}

	public String getSkuId(int index)
	{
		String skuId = "";
		try
		{
			JSONObject jsonObj = new JSONObject(this.details.get(index));
			// optString returns an empty string when skuid is absent. A bad index or unparsable
			// JSON also yields an empty string.
			skuId = jsonObj.optString("skuid");
		}
		catch(Exception e)
		{
			//do nothing
		}
		return skuId;
	}

	public int getCount() {
	    return titles.size();
	  }

	  public Object getItem(int position) {
	    return titles.get(position);
	  }

	  public long getItemId(int position) {
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
		  
		// Density is truncated to an int before scaling, so a density of 1.5 gives 1 and the
		// padding stays 10 px.
		final float scale = this.activity.getResources().getDisplayMetrics().density;
	    
	    // A new view is built on every call; convertView is not reused.
	    TextView tv = new TextView(activity);
	    tv.setText(titles.get(position));
	    tv.setBackgroundDrawable(activity.createButtonBackground());
	    tv.setTextColor(Color.argb(255, 255, 255, 255));
	    tv.setPadding(10 * (int)scale, 10* (int)scale, 10 * (int)scale, 10 * (int)scale);
	    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
	    tv.setOnTouchListener(this);
	    
	    FrameLayout fl = new FrameLayout(activity);
	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	    params.setMargins(5*(int)scale, 5*(int)scale, 5*(int)scale, 5*(int)scale);
	    fl.addView(tv,params);
	    
	    return fl;
	  }

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		// Returning false leaves the touch unconsumed, so normal touch handling, including the
		// list's item click, continues.
		return false;
	}
}
