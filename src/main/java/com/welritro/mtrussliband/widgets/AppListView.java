/*
 * Builds a scrolling strip of AppCardView cards from the items listed in the bundled mtgal.json
 * asset, leaving out the entry whose package matches the host activity's own package. The
 * constructor sets up the scroll container, then loadItems parses the JSON and calls addCard for
 * each item. A tap on a card climbs the view tree back to this list, which shows the card's title
 * as a toast and forwards the card to the activity when it is an MTrussSDKHandlerGalN.
 */
package com.welritro.mtrussliband.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.welritro.mtrussliband.core.MTrussLog;
import com.welritro.mtrussliband.core.MTrussSDKHandlerGalN;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListView extends LinearLayout {
	LinearLayout contentLayout;
    /**
     * The host package, trimmed; addCard compares it with each item's pkg value to leave out the
     * running app itself.
     */
    String packageName = "";
    Activity activity;
    /**
     * Every card added so far, in insertion order.
     */
    ArrayList<AppCardView> cards = new ArrayList<AppCardView>();
    
	public AppListView(Activity a, int orientation) {
		super(a);
		activity = a;
		packageName = a.getPackageName().trim();
		contentLayout = new LinearLayout(a);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		// orientation 2 stacks the cards vertically inside a ScrollView
		if (orientation == 2)
			contentLayout.setOrientation(LinearLayout.VERTICAL);
		else
			contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layParams.setMargins(0, 0, 0, 0);
		contentLayout.setLayoutParams(layParams);
		
		
		// Orientation 2 scrolls vertically and fills the parent; any other value scrolls
		// horizontally with the strip's height wrapping the cards, and setFillViewport stretches
		// the strip when the cards are narrower than the view.
		if (orientation == 2) {
			ScrollView scroll = new ScrollView(getContext());
			scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
			scroll.addView(contentLayout);
			addView(scroll);
		}
		else {
			HorizontalScrollView scroll = new HorizontalScrollView(getContext());
			scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
			scroll.setFillViewport(true);
			scroll.addView(contentLayout);
			addView(scroll);
		}
		
        // Items load synchronously, so the asset is read and every image decoded on the calling
        // thread before the constructor returns.
        loadItems();
	}
		
	/**
	 * Each line is appended without its line break before parsing, which is harmless because
	 * breaks are only whitespace in JSON. Every listed key must be present: getString or getInt
	 * throws on a missing one, and the empty catch then silently ends the loop while keeping cards
	 * already added.
	 */
	public void loadItems() {
		try {
			StringBuilder total = new StringBuilder();
            InputStream in = getContext().getAssets().open("mtgal.json");
            BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
            r.close();
            // now create the json object
            String out = total.toString();
            JSONObject reader = new JSONObject(out);
			JSONArray itemsArray = reader.getJSONArray("items");
			for (int i=0;i < itemsArray.length();i++) {
				JSONObject jItem = itemsArray.getJSONObject(i);
				String appID =  jItem.getString("id");
				String title =  jItem.getString("title");
				String authorID = jItem.getString("aid");
				String categoryID = jItem.getString("cid"); 
				String license = jItem.getString("lic"); 
				String packageName = jItem.getString("pkg"); 
				String url = jItem.getString("url"); 
				String imageName = jItem.getString("image");
				// The price value is passed as the store argument, which the card shows on its
				// store line.
				String store = jItem.getString("price");
				int rating = jItem.getInt("rating");
				
				addCard(appID,title,authorID,categoryID,license,packageName,url,imageName,store,rating);
			}
		}
		catch (Exception err) {
		}
	}
	
	/**
	 * The toast and the callback both happen only when the hosting activity implements
	 * MTrussSDKHandlerGalN; otherwise a tap does nothing.
	 */
	public void onCardClick(AppCardView c) {
		if (activity instanceof MTrussSDKHandlerGalN) {
	        Toast.makeText(getContext(), c.title,
	                Toast.LENGTH_LONG).show();
	        ((MTrussSDKHandlerGalN)activity).onAppCardSelected(c);
		}
	}
	
	public void addCard(String appID,String title,String authorID,String categoryID,String license,String packageName,
	                     String url,String image,String store,int rating) {
		try {
			// Both sides are trimmed before comparing; a match skips the item entirely, so it gets
			// no card and no entry in cards.
			if (!this.packageName.equals(packageName.trim())) {
				InputStream ims = getContext().getAssets().open(image);
				// The image is decoded from the asset the item names; a missing asset throws and
				// is logged below, dropping only this item while loadItems goes on to the next.
				BitmapDrawable d = new BitmapDrawable(getResources(),ims);
				ims.close();
				
				AppCardView c = new AppCardView(getContext(),d.getBitmap(),title,store,rating);
				c.appId = appID;
				c.authorId = authorID;
				c.categoryId = categoryID;
				c.license = license;
				c.packageName = packageName;
				c.url = url;
				LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layParams.setMargins(3, 2, 15, 2);
				// Replaces the dp-based padding set in AppCardView's buildLayout with small
				// raw-pixel values.
				c.setPadding(3, 2, 3, 2);
				c.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							AppCardView card = (AppCardView)v;
							// The card sits in contentLayout, which sits in the scroll view, which
							// sits in this list, so three getParent steps reach the AppListView; a
							// card placed anywhere else gets no action.
							ViewParent contentLayout = card.getParent();
							ViewParent scrollView = contentLayout.getParent();
							ViewParent parent = scrollView.getParent();
							if (parent instanceof AppListView) {
									((AppListView)parent).onCardClick(card);
							}
						}
						catch (Exception err) {}
					}
				});
				contentLayout.addView(c,layParams);
				cards.add(c);
			}
		}
		catch (Exception err) {
			MTrussLog.getInstance().LogDebug(err.getMessage());
		}
	}
}
