/*
 * Feeds MenuItem objects to a list, wrapping each one in a fresh EntryView that it also listens to
 * for touches. Touches set the highlighted flag on the SDK's configured menu items
 * (sdk.mtConfig.menuItems), not on the adapter's own list, so setSdk must be called before any
 * touch arrives. After each touch, the menu adapter reached through the hosting activity is told
 * to refresh on the UI thread. Because getView always builds a new row, that refresh redraws every
 * row with its current highlight state.
 */
package com.welritro.mtrussliband.widgets;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritro.mtrussliband.core.GalleryHandler;
import com.welritro.mtrussliband.core.MTrussSDK;
import com.welritro.mtrussliband.core.MTrussSDKHandler;
import com.welritro.mtrussliband.core.MTrussSDKHandlerGalN;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter implements OnTouchListener{


  private ArrayList<MenuItem> items;
  private Activity activity;
  private MTrussSDK sdk;


  public MenuAdapter(Activity activity, ArrayList<MenuItem> items) {
    this.activity = activity;
    this.items = items;
  }

  public void setSdk(MTrussSDK sdk) {
    this.sdk = sdk;
  }

  /**
   * Swaps in a new list and tells the attached view to rebuild from it.
   */
  public void setItems(ArrayList<MenuItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public int getCount() {
    return items.size();
  }

  public Object getItem(int position) {
    return items.get(position);
  }

  public long getItemId(int position) {
    // The position doubles as the id, so ids are not stable when the list changes.
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is ignored; a new view is built each time, so each row's styling always reflects
    // the item's current highlighted flag.
    EntryView entry = new EntryView(activity, items.get(position));
    entry.setOnTouchListener(this);
    return entry;
  }
  
  /**
   * Disabled items, such as headers, cannot be clicked or selected in the list.
   */
  public boolean isEnabled(int position) {
	    
	  return items.get(position).enabled;
	    
  }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
     EntryView entry = (EntryView) v;
     // DOWN and MOVE keep the row highlighted; UP and any other action, such as CANCEL, clear it.
     switch (event.getAction()) {
       case MotionEvent.ACTION_DOWN:
         setItemSelected(entry.item, true);
         break;
       case MotionEvent.ACTION_MOVE:
         setItemSelected(entry.item, true);
         break;
       case MotionEvent.ACTION_UP:
         setItemSelected(entry.item, false);
         break;
       default:
         setItemSelected(entry.item, false);
     }

     // Returning false leaves the event unconsumed, so the list's own click handling still runs.
     return false;
   }



   /**
    * Highlights only the items equal to the touched one and clears every other item, so at most
    * the matching rows show as pressed.
    */
   private void setItemSelected(MenuItem item, boolean isPressed) {
     for (int j = 0; j<sdk.mtConfig.menuItems.size();j++) {
       MenuItem item2 = sdk.mtConfig.menuItems.get(j);
       if (item2.equals(item)) {
         item2.highlighted = isPressed;
       } else {
         item2.highlighted = false;
       }
     }

     // refresh the menu on the UI thread
     activity.runOnUiThread(new Runnable() {
       @Override
       public void run() {
           // A refresh happens only when the activity is one of these three handler types;
           // otherwise the new highlight stays hidden until the list redraws for some other
           // reason.
           if (activity instanceof MTrussSDKHandler) {
         	  ((MTrussSDKHandler)activity).sdk.mtConfig.menuAdapter.notifyDataSetChanged();
           } else if (activity instanceof GalleryHandler) {
         	  ((GalleryHandler)activity).sdk.mtConfig.menuAdapter.notifyDataSetChanged();
           } else if (activity instanceof MTrussSDKHandlerGalN) {
         	  ((MTrussSDKHandlerGalN)activity).sdk.mtConfig.menuAdapter.notifyDataSetChanged();
           }
       }
     });
     
   }

 }
