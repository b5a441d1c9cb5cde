/*
 * Builds a scrolling strip of GalleryItemView entries, one per item in the bundled mtgal.json
 * asset, in file order. The constructor sets up the scroll container and then calls loadItems,
 * which parses the JSON and hands each item to addItem. showTitleToast is the callback that
 * gallery items call when their enlarged image is tapped.
 */
package com.welritro.mtrussliband.widgets;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.welritro.mtrussliband.core.GalleryHandler;
import com.welritro.mtrussliband.core.MTrussLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryLayout extends LinearLayout {
    LinearLayout contentLayout;
	private GalleryHandler handler = null;
    
	public GalleryLayout(Context context, int orientation) {
		super(context);

		contentLayout = new LinearLayout(context);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		// orientation 2 stacks the items vertically inside a ScrollView
		if (orientation == 2)
			contentLayout.setOrientation(LinearLayout.VERTICAL);
		else
			contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layParams.setMargins(0, 0, 0, 0);
		contentLayout.setLayoutParams(layParams);
		
		
		// Orientation 2 scrolls vertically; any other value scrolls horizontally, with
		// setFillViewport stretching the strip when the items are narrower than the view. Both
		// scroll views fill the parent.
		if (orientation == 2) {
			ScrollView scroll = new ScrollView(getContext());
			scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
			scroll.addView(contentLayout);
			addView(scroll);
		}
		else {
			HorizontalScrollView scroll = new HorizontalScrollView(getContext());
			scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
			scroll.setFillViewport(true);
			scroll.addView(contentLayout);
			addView(scroll);
		}
		
        // Loading is synchronous, so the asset is read and every image decoded before the
        // constructor returns.
        loadItems();
	}
		
	/**
	 * Unlike AppListView, this reads no price or rating and keeps every item, including one for
	 * the host app. A missing key or malformed JSON throws and is swallowed, ending the loop while
	 * keeping items already added.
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
				
				addItem(appID,title,authorID,categoryID,license,packageName,url,imageName);
			}
		}
		catch (Exception err) {
		}
	}
	
	/**
	 * Called by an item's zoom dialog when its enlarged image is tapped.
	 */
	public void showTitleToast(GalleryItemView v) {
        Toast.makeText(getContext(), v.title,
                Toast.LENGTH_LONG).show();
	}
	
	public void addItem(String appID,String title, String authorID, String categoryID, String license, String packageName, String url, String image) {
		try {
			// A missing or unreadable image asset throws before the item is built, so only this
			// entry is dropped and logged.
			InputStream ims = getContext().getAssets().open(image);
			BitmapDrawable d = new BitmapDrawable(getResources(),ims);
			ims.close();
			
			GalleryItemView v = new GalleryItemView(getContext());
			v.title = title;
			v.appId = appID;
			v.categoryId = categoryID;
			v.authorId = authorID;
			v.setLicense(license);
			v.packageName = packageName;
			v.url = url;
			// setImage builds the item's child views and its tap handler; until it runs the item
			// is empty.
			v.setImage(d);
			
			LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layParams.setMargins(3, 2, 3, 2);
			// Replaces the item's padding with raw-pixel values; the margins above are also in
			// pixels.
			v.setPadding(3, 2, 3, 2);
			contentLayout.addView(v,layParams);
		}
		catch (Exception err) {
			MTrussLog.getInstance().LogDebug(err.getMessage());
		}
	}
}
