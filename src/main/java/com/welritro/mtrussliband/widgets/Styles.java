/*
 * Holds the app-wide look and behavior settings as mutable static fields, plus a table of UI texts
 * keyed by language code. The static block seeds the "en" pack with default texts; setLangPack
 * adds a pack and fills it from a bundled properties asset, setDefaultLang switches the current
 * language only to a code already in the table, and getText and setText read and write entries of
 * the current pack. A pack must therefore be loaded before it can be made current. Since no field
 * is final, code such as MenuItem sees whatever values were assigned before it reads them.
 */
package com.welritro.mtrussliband.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Properties;

public class Styles {

	public static String STYLE_UI_PROVIDER = "DEFAULT";

	// option leading to icon being displayed
	public static boolean STYLE_DISPLAY_GAMEICON = true;

	public static boolean IS_GAME_MTRUSS_CONTROLLED = false;

	// messaging
	public static boolean MTRUSS_SEND_PAYMENT_CONFIRM_BY_SMS = false;

	// STYLE_MENU_SHOW_EXIT - show exit in the menu
	public static boolean STYLE_MENU_SHOW_EXIT = false;

	// ANDROID_CONNECTION_FORCE_DATA - force connectivity toward a data
	// connection
	public static boolean ANDROID_CONNECTION_FORCE_DATA = false;

	// STYLE_DISPLAY_INVALID_NETWORK_ITEMS
	public static boolean STYLE_DISPLAY_INVALID_NETWORK_ITEMS = false;

	// AUTO_CONSUME_FREE_TRIAL - consume the free trial automatically
	public static boolean AUTO_CONSUME_FREE_TRIAL = false;

	// SHOW_MTHANDLER_DURING_TRIAL - show mthandler during trial mode
	public static boolean SHOW_MTHANDLER_DURING_TRIAL = true;
	
	// alignments
	public static int ALIGN_LEFT = 1;
	public static int ALIGN_CENTER = 2;
	public static int ALIGN_RIGHT = 3;

	// types of menu
	public static int STYLE_TYPE_LIST = 1;
	/**
	 * MenuItem compares STYLE_MENU against this value with ==, so both sides must use these same
	 * codes.
	 */
	public static int STYLE_TYPE_BUTTON = 2;

	/**
	 * The splash codes reuse the numbers 1 to 3 of the ALIGN codes above but form a separate set.
	 */
	public static int ALIGN_SPLASH_CENTER = 1;
	public static int ALIGN_SPLASH_CENTER_SCALE = 2;
	public static int ALIGN_SPLASH_BOTTOM_RIGHT = 3;
	public static int ALIGN_SPLASH = ALIGN_SPLASH_CENTER;
	public static int STYLE_SPLASH_COLOR_BACKGROUND = Color.WHITE;


	/**
	 * Alpha 255 makes each color built here with Color.argb fully opaque; this one is opaque
	 * black.
	 */
	public static int STYLE_COLOR_BACKGROUND = Color.argb(255, 0, 0, 0);
	/**
	 * MenuItem uses this as the top and bottom margin, in pixels, of each button-style entry.
	 */
	public static int STYLE_HEIGHT_BUTTON_SPACING = 8;

	public static int STYLE_HEADERIMG_ALIGN = ALIGN_CENTER;
	public static int STYLE_HEADERIMG_BACKGROUND_COLOR = Color.BLACK;

	public static int STYLE_GAMEICON_BACKGROUND_COLOR = Color.BLACK;
	public static int STYLE_GAMEICON_TEXT_COLOR = Color.argb(255, 94, 139, 58);

	/**
	 * Same green as STYLE_GAMEICON_TEXT_COLOR.
	 */
	public static int STYLE_OPTIONBOX_BACKGROUND_COLOR = Color.argb(255, 94,
			139, 58);
	public static int STYLE_OPTIONBOX_TEXT_COLOR = Color.LTGRAY;
	public static int STYLE_OPTIONBOX_TEXT_ALIGN = ALIGN_CENTER;

	public static String STYLE_OPTIONBOX_TEXT_FONT = "";

	/**
	 * Defaults to the button style, which MenuItem checks on each createView.
	 */
	public static int STYLE_MENU = STYLE_TYPE_BUTTON;
	public static int STYLE_MENU_BACKGROUND_COLOR = Color.argb(255, 28, 141,
			217);
	/**
	 * Same value as STYLE_MENU_BACKGROUND_COLOR, so highlighted and normal menu buttons look alike
	 * until one of the two is changed.
	 */
	public static int STYLE_MENU_BACKGROUND_COLOR_HI = Color.argb(255, 28, 141,
			217);
	public static int STYLE_MENU_TEXT_ALIGN = ALIGN_CENTER;

	public static String STYLE_MENU_TEXT_FONT = "";

	public static int STYLE_MENU_DIVIDER_COLOR = Color.argb(255, 146, 143, 143);
	public static int STYLE_MENU_DIVIDER_HEIGHT = 0;

	/**
	 * Title colors for menu entries; MenuItem picks the _HI one for highlighted entries.
	 */
	public static int STYLE_MENU_TEXT1_COLOR = Color.WHITE;
	public static int STYLE_MENU_TEXT1_COLOR_HI = Color.WHITE;

	public static int STYLE_MENU_TEXT1_COLOR_BORDER = Color.WHITE;
	public static int STYLE_MENU_TEXT1_COLOR_HI_BORDER = Color.WHITE;
	/**
	 * MenuItem draws the subtitle, the second label part, in this color.
	 */
	public static int STYLE_MENU_TEXT2_COLOR = Color.DKGRAY;
	public static int STYLE_MENU_TEXT3_COLOR = Color.WHITE;

	public static boolean STYLE_MENU_LINK_ALT = false;
	public static Bitmap STYLE_MENU_SEL_ICON = null;

	public static int STYLE_FOOTERIMG_BACKGROUND_COLOR = Color.argb(255, 51, 51,
			51);
	public static int STYLE_FOOTERIMG_ALIGN = ALIGN_CENTER;

	public static int STYLE_RECO_BACKGROUND_COLOR = Color.argb(255, 28, 141,
			217);
	public static int STYLE_RECO_TEXT1_COLOR = Color.WHITE;
	public static int STYLE_RECO_TEXT2_COLOR = Color.DKGRAY;
	public static int STYLE_RECO_TEXT3_COLOR = Color.WHITE;

	public static boolean STYLE_DIALOG_CUSTOM = true;
	public static int STYLE_DIALOG_HEADER_COLOR = Color.WHITE;
	public static int STYLE_DIALOG_HEADER_BACK = Color.argb(255, 6, 175, 207);
	public static String STYLE_DIALOG_HEADER_FONT = "";
	public static int STYLE_DIALOG_HEADER_SIZE = 30;
	public static int STYLE_DIALOG_TEXT_COLOR = Color.argb(255, 51, 51, 51);
	public static int STYLE_DIALOG_TEXT_BACK = Color.argb(255, 255, 255, 255);
	public static String STYLE_DIALOG_TEXT_FONT = "";
	public static int STYLE_DIALOG_TEXT_SIZE = 24;
	public static int STYLE_DIALOG_BUTTON_COLOR = Color.argb(255, 28, 141, 217);
	public static int STYLE_DIALOG_BUTTON_TEXT_COLOR = Color.argb(255, 255,
			255, 255);
	public static String STYLE_DIALOG_BUTTON_FONT = "";
	public static int STYLE_DIALOG_BUTTON_TEXT_SIZE = 22;
	public static int STYLE_DIALOG_BACK = Color.argb(255, 255, 255, 255);

	// language texts, keyed by language code
	public static HashMap<String, Properties> MTRUSS_LANG_TEXT = 
			new HashMap<String, Properties>();
	/**
	 * Must name a key of MTRUSS_LANG_TEXT for getText to find anything and for setText to work;
	 * setDefaultLang only ever assigns existing keys.
	 */
	public static String MTRUSS_LANG_TEXT_CURRENT = "en";
	
	// default texts for the initial language
	static {
		// Static initializers run in textual order, so the map and the current code above are
		// already set when this block creates the "en" pack.
		MTRUSS_LANG_TEXT.put(MTRUSS_LANG_TEXT_CURRENT, new Properties());	

		// Entries with empty values make getText return "" just as it does for missing keys, so
		// callers cannot tell the two apart.
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_OPTIONS","");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_RECOMMEND","We Recommend");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_BACK","Back");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_EXIT","Exit");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_OK","Ok");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_CANCEL","Cancel");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_SELECT","Select");
	
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_STARTGAME","Start Game");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_TERMS","Terms");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_FREETRIAL_DISPLAY","You have GLOMTPLAYS FREE TRIALS left");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_FREETRIAL_OVER","Your Play Time is Over");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_NOCONNECTIVITY","This app needs an internet connection for an update. Please try again later when there is connectivity!");		

		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_REQ_NONETWORK","This request needs a valid internet connection. Please enable an internet conection and try again.");		
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_REQ_UNSUPPORTED","We are unable to process your request due to network issues. Please try again later.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_REQ_TIMEOUT","Your request is taking longer than expected. Kindly wait for the request to finish processing. Your game will be activated automatically. In case you have been charged and are unable to play, please start the game again. You can always try again later.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_REQ_SMS","We are unable to process your request as we are unable to send an SMS. Please try again later.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_PROCESSING_WAIT","Processing. Please Wait.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_GEN","We are Sorry. An Error has occurred. Please try again");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_CHECK_SMS_FAILED","We are unable to fetch your status due to network issues. Please try again later");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_CHECK_METHOD_NOT_SUPPORTED","We are Sorry but this billing option is not supported on your handset. Kindly try and enable a valid data connection and try again afer restarting the game.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_FAILED_GEN","We are Sorry. Your request has failed.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_LICENSE_NOK","");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_LICENSE_OK","");
		
		// Same text as TXT_FREETRIAL_OVER under a separate key.
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_FREETRIAL_OVER","Your Play Time is Over");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_PIN_INPUT_MESSAGE","Please enter you Activation Code");
		
		// Same text as TXT_LABEL_PIN_INPUT_MESSAGE under a separate key.
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_PIN_INPUT_MESSAGE_HELPER","Please enter you Activation Code");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_PIN_INPUT_ERROR","You need to enter a Valid Code");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_NO_VALID_LICENSE_ITEMS","");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_DISCLAIMER","");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_TPCG_MESSAGE_DEFAULT","Your operator needs your consent for purchase. Please enter your reply to this message and press OK.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_TPCG_MESSAGE_NOT_CONFIGRED","Your operator needs your consent for purchase. Please reply to the sms recieved in your inbox. Game will be unlcocked on successful purchase.");
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_LABEL_TPCG_INPUT_ERROR","You need to enter a Valid Response");	
		
		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_EXISTINGBILLINGINPROCESS","An earlier transaction is already in process. Please wait");

		MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT)
		.put("TXT_ERROR_PERMISSION_DENIED_SMS","You need to ALLOW SMS Send and Recieve Permission for this App. Please allow and try again");
		
	
	}

	public static String getText(String id) {
		String tmp = "";

		// look up the text in the current language
		if (Styles.MTRUSS_LANG_TEXT.containsKey(MTRUSS_LANG_TEXT_CURRENT)) {
		
			// containsKey is checked first so that a missing key yields "" rather than the null
			// that getProperty returns.
			tmp = !Styles.MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT).containsKey(id) ? "" :
				Styles.MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT).getProperty(id);
				
		}

		
		return tmp;

	
	}
	
	public static boolean setDefaultLang(String code) {
		
		// get handle to code
		boolean isOK = false;		
		// Example: setDefaultLang("fr") returns false and leaves the language unchanged until a
		// "fr" pack exists, such as after setLangPack("fr", act).
		if (MTRUSS_LANG_TEXT.containsKey(code)) {
			MTRUSS_LANG_TEXT_CURRENT = code;
			isOK = true;
		}
		return isOK;
	}
	
	/**
	 * Registers an empty pack for code when none exists and leaves an existing pack untouched.
	 */
	public static void setLangPack(String code, HashMap<String, String> dict) {
		
		// get handle to code
		
		if (MTRUSS_LANG_TEXT.containsKey(code)) {
			// do nothing, preexisting code
		
		} else {
			// create new one
			MTRUSS_LANG_TEXT.put(code, new Properties());
			
		}
	}
	
	public static boolean setLangPack(String code, Activity act) {
		// create new one
		if (!MTRUSS_LANG_TEXT.containsKey(code)) {
			
			// The pack is created before loading and stays registered even if the asset cannot be
			// read, so setDefaultLang(code) then succeeds while getText returns "" for every key.
			MTRUSS_LANG_TEXT.put(code, new Properties());
			
		}
		
		boolean returnvalue = false;
		// load language file into the hashmap
		try {
			
			// The asset name is built from the code: "fr" reads mtruss_fr.properties from the
			// app's assets.
			InputStream lt = act.getResources().getAssets().open(
					"mtruss_" + code + ".properties");
			// Reading through a UTF-8 Reader lets Properties.load keep non-Latin text, which the
			// InputStream overload would decode as ISO 8859-1.
			Reader lr = new InputStreamReader(lt, "UTF-8");
			try {
				// Loading into the existing Properties merges: keys in the file overwrite, and
				// others such as the "en" defaults stay.
				MTRUSS_LANG_TEXT.get(code).load(lr);
			} finally {
				lr.close();
				lt.close();
			}
			
			// Reached only after the whole file has loaded; any failure, including a missing
			// asset, is swallowed and gives false.
			returnvalue = true;			
		} catch (Exception ex) {
		}	
		return returnvalue;
	}
	
	
	public static void setText(String key, String value) {
		// Writes into the current pack only; this relies on the current code having one, which
		// holds for "en" from the static block and for any code set through setDefaultLang.
		Styles.MTRUSS_LANG_TEXT.get(MTRUSS_LANG_TEXT_CURRENT).put(key, value);	
	}
	

}
