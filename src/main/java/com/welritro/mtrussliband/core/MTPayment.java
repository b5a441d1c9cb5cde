/*
 * Carries one payment offer and its license terms as public fields, and moves it between Android
 * components as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR is the hook the framework uses to call that constructor when
 * it rebuilds an instance. clone1 builds a second instance by copying every field by reference.
 * That gives an independent object because each field is a String, int or boolean.
 */
package com.welritro.mtrussliband.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.welritro.mtrussliband.widgets.Styles;

public class MTPayment implements Parcelable {

    /**
     * String fields start as empty strings rather than null, so callers can compare them with
     * equals without a null check; MTWapGW treats an empty sLicOption as having nothing to pay for
     * and closes at once.
     */
    public String   sPrice = "";
    public String   sCurrency = "";
    public String   sBillType = "";
    public String   sShortCode = "";
    public String   sShortCodeExtern = "";
    public String   sKeyWord = "";
    public String   sTerms = "";
    public String   sConfMessage = "";
	public String   sLicOption = "";
	public String   sLicID = "";
	/**
	 * Defaults to true; in the Parcel it travels as a single byte, 1 or 0, rather than as a
	 * boolean.
	 */
	public boolean  bIsIAP = true;
	/**
	 * Despite the i prefix, these three license limits are Strings defaulting to "0" and are
	 * parceled with writeString, so any numeric use needs them parsed first.
	 */
	public String   iLicDays = "0";
	public String   iLicPlays = "0";
	public String   iLicTime = "0";
	public String   sTxnID = "";
	/**
	 * These captions are looked up through Styles.getText each time an instance is created,
	 * including inside the Parcel constructor and clone1, where the looked-up values are then
	 * overwritten by the copied or parceled ones.
	 */
	public String   sTxtOK = Styles.getText("TXT_OK");
	public String   sTxtCancel = Styles.getText("TXT_CANCEL");
    public String   sTxtTerms = Styles.getText("TXT_TERMS");
	/**
	 * These three ints are the only fields parceled with writeInt; every other field except bIsIAP
	 * goes through writeString.
	 */
	public int      iIsFallback = 0;
	public int      iFallbackParentID = 0;
	public int      iLicType = 0;
	public String   sGPlaySKU = "";
	public String   sGPlayPurchaseType = "";
	public String   sGPlayDeveloperPayload = "";
	public String   sGPlayPackage = "";
	public String   sExtraTPCMTSender = "";
	public String   sExtraTPCMTMessage = "";
	public String   sExtraTPCMTReply = "";
	public String   sAppID = "";
    public String   sChanID = "";
    public String PDATA = "";
    public String SDATA = "";

	
    /**
     * Leaves every field at its initializer default, so the caller fills in only what it needs.
     */
    public MTPayment() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; each read consumes the next
     * value in sequence, so the reads here must match the writes one for one, or every later field
     * receives its neighbour's value.
     */
    public MTPayment(Parcel in) {
        sPrice        					= in.readString();
        sCurrency        				= in.readString();
        sBillType         				= in.readString();
        sShortCode        				= in.readString();
        sShortCodeExtern        		= in.readString();
        sKeyWord       					= in.readString();
        sTerms        					= in.readString();
        sConfMessage        			= in.readString();
        sLicOption        				= in.readString();
        sLicID        					= in.readString();
        // Mirrors the byte written for bIsIAP: 0 reads back as false and any other byte as true.
        bIsIAP        					= (in.readByte() == 0) ? false : true;
        iLicDays        				= in.readString();
        iLicPlays        				= in.readString();
        iLicTime        				= in.readString();
        sTxnID        					= in.readString();
        sTxtOK        					= in.readString();
        sTxtCancel        				= in.readString();
        sTxtTerms        				= in.readString();
        iIsFallback        				= in.readInt();
        iFallbackParentID        		= in.readInt();
        iLicType        				= in.readInt();
        sGPlaySKU        				= in.readString();
        sGPlayPurchaseType        		= in.readString();
        sGPlayDeveloperPayload        	= in.readString();
        sGPlayPackage        			= in.readString();
        sExtraTPCMTSender        		= in.readString();
        sExtraTPCMTMessage        		= in.readString();
        sExtraTPCMTReply        		= in.readString();
        sAppID        					= in.readString();
        sChanID        					= in.readString();
        PDATA        					= in.readString();
        SDATA        					= in.readString();
    }

    /**
     * Zero tells the framework that the Parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 32 fields in a fixed order that the Parcel constructor mirrors, and flags is not
     * consulted; a field added here has to be read at the same position there and copied in
     * clone1.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sPrice);
        dest.writeString(sCurrency);
        dest.writeString(sBillType);
        dest.writeString(sShortCode);
        dest.writeString(sShortCodeExtern);
        dest.writeString(sKeyWord);
        dest.writeString(sTerms);
        dest.writeString(sConfMessage);
        dest.writeString(sLicOption);
        dest.writeString(sLicID);
        dest.writeByte((byte) ((bIsIAP) ? 1 : 0));
        dest.writeString(iLicDays);
        dest.writeString(iLicPlays);
        dest.writeString(iLicTime);
        dest.writeString(sTxnID);
        dest.writeString(sTxtOK);
        dest.writeString(sTxtCancel);
        dest.writeString(sTxtTerms);
        dest.writeInt(iIsFallback);
        dest.writeInt(iFallbackParentID);
        dest.writeInt(iLicType);
        dest.writeString(sGPlaySKU);
        dest.writeString(sGPlayPurchaseType);
        dest.writeString(sGPlayDeveloperPayload);
        dest.writeString(sGPlayPackage);
        dest.writeString(sExtraTPCMTSender);
        dest.writeString(sExtraTPCMTMessage);
        dest.writeString(sExtraTPCMTReply);
        dest.writeString(sAppID);
        dest.writeString(sChanID);
        dest.writeString(PDATA);
        dest.writeString(SDATA);
    }

    /**
     * The framework looks up this static field to rebuild MTPayment objects; it is declared with a
     * raw Creator, so createFromParcel and newArray return Object types and simply delegate to the
     * typed helpers above them.
     */
    public static final Parcelable.Creator<MTPayment> CREATOR = new Parcelable.Creator() {

        public MTPayment newPaymentFromParcel(Parcel in) {
            return new MTPayment(in);
        }

        public MTPayment[] newPaymentArray(int size) {
            return new MTPayment[size];
        }

        public Object createFromParcel(Parcel in) {
            return newPaymentFromParcel(in);
        }

        // Returns an MTPayment array of the requested size with every slot null, for the framework
        // to fill.
        public Object[] newArray(int size) {
            return newPaymentArray(size);
        }

    };

    /**
     * Field-by-field copy: new MTPayment() first runs the initializers, then each assignment
     * replaces them, so the copy matches this instance rather than the defaults; sharing String
     * references is enough because Strings cannot be changed.
     */
    public MTPayment clone1(){
    	MTPayment newPayment = new MTPayment();
    	newPayment.sPrice = sPrice;
    	newPayment.sCurrency = sCurrency;
    	newPayment.sBillType = sBillType;
    	newPayment.sShortCode = sShortCode;
    	newPayment.sShortCodeExtern = sShortCodeExtern;
    	newPayment.sKeyWord = sKeyWord;
    	newPayment.sTerms = sTerms;
    	newPayment.sConfMessage = sConfMessage;
    	newPayment.sLicOption = sLicOption;
		newPayment.sLicID = sLicID;
		newPayment.bIsIAP = bIsIAP;
		newPayment.iLicDays = iLicDays;
		newPayment.iLicPlays = iLicPlays;
		newPayment.iLicTime = iLicTime;
		newPayment.sTxnID = sTxnID;
		newPayment.sTxtOK = sTxtOK;
		newPayment.sTxtCancel = sTxtCancel;
	    newPayment.sTxtTerms = sTxtTerms;
		newPayment.iIsFallback = iIsFallback;
		newPayment.iFallbackParentID = iFallbackParentID;
		newPayment.iLicType = iLicType;
		newPayment.sGPlaySKU = sGPlaySKU;
		newPayment.sGPlayPurchaseType = sGPlayPurchaseType;
		newPayment.sGPlayDeveloperPayload = sGPlayDeveloperPayload;
		newPayment.sGPlayPackage = sGPlayPackage;
		newPayment.sExtraTPCMTSender = sExtraTPCMTSender;
		newPayment.sExtraTPCMTMessage = sExtraTPCMTMessage;
		newPayment.sExtraTPCMTReply = sExtraTPCMTReply;
		newPayment.sAppID = sAppID;
        newPayment.sChanID = sChanID;
        newPayment.PDATA = PDATA;
        newPayment.SDATA = SDATA;
    	return newPayment;
    }
}
