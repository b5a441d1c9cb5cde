/*
 * Holds the terms and usage state of a trial limited by days and by uses, and converts them to and
 * from a fixed binary layout through getPayload and setPayload. A license comes from the
 * constructor or is refilled from bytes; recordUse raises the use count, isActive checks it
 * against the limits and the clock, and getRemaining and getDaysLeft report what is left. The
 * expiry time is never stored in the bytes but recomputed from startTime and days.
 */
package com.welritro.mtrussliband.lib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;

public class TrialLicense extends Payload { 

	private int version = 0;
	// number of days
	private int days;
	// max uses
	private int maxUses;
	private int level;
	
	private long startTime;
	private long expiryTime;
	private long lastCheck;
	private int usedCount = 0;
	
	public TrialLicense() {
	}

	public TrialLicense(String label, int version, int days, int maxUses, int index) {
		// initialize 
		this.version = version;
		this.days = days;
		this.maxUses = maxUses;
		this.level = index;
		// record first use
		this.startTime = new Date().getTime();
		// record expiry time in milliseconds 
		this.expiryTime = this.startTime + this.days * 24L * 3600 * 1000;
		// record first check
		this.lastCheck = this.startTime;
		// record first check use
		this.usedCount = 0;

		this.setLabel(label + "");
		
	}

	public static String getSignature() {
		return "MTLZINFBRZ";
	}

    @Override
	public String readLabel() {
		// some static string to signfy a liecense
		return TrialLicense.class.getName();
	}

    
    /**
     * There is no upper bound, so the count can pass maxUses and getRemaining then turns negative:
     * maxUses 5 and usedCount 7 give -2.
     */
    public void recordUse(int nruns) {
		// register use
		this.usedCount += nruns;
    }
    
    
    @Override
	public void setPayload(byte[] payload) {
		// get payload 
		DataInputStream dis = null;
		ByteArrayInputStream bais = null;
		// Any exception, such as too short an array, is swallowed; fields read before it keep
		// their new values and the rest keep their old ones.
		try {
			bais = new ByteArrayInputStream(payload);
			dis = new DataInputStream(bais);
				
			// Fields are read in the same order getPayload writes them: four ints, two longs and
			// one int, 36 bytes in all.
			this.version = dis.readInt();
			this.days  = dis.readInt();
			this.maxUses  = dis.readInt();
			this.level  = dis.readInt();
			this.startTime  = dis.readLong();
			// The 24L forces long arithmetic: 30 days give 2,592,000,000 ms, more than an int can
			// hold.
			this.expiryTime  = this.startTime + this.days * 24L * 3600 * 1000;
			this.lastCheck  = dis.readLong();
			this.usedCount  = dis.readInt();

		} catch (Exception ex) {
		} finally {
			if (bais != null)
				try {
					bais.close();
				} catch (Exception ex) {
				}
			if (dis != null)
				try {
					dis.close();
				} catch (Exception ex) {

				}

		}
	}
	
		@Override
	public byte[] getPayload() {
		// encode payload and return byte array
		byte[] outputByteArray = null;
		DataOutputStream dos = null;
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			long now = new Date().getTime();
			
			dos.writeInt(this.version);
			dos.writeInt(this.days);
			dos.writeInt(this.maxUses);
			dos.writeInt(this.level);
			dos.writeLong(this.startTime);	
			// The current time, not the lastCheck field, fills this slot, so each payload records
			// when it was produced while the field itself stays unchanged.
			dos.writeLong(now);
			dos.writeInt(this.usedCount);
			
			this.expiryTime = this.startTime + this.days * 24L * 3600 * 1000;
			
			outputByteArray = baos.toByteArray();

		} catch (Exception ex) {

		} finally {
			if (baos != null)
				try {
					baos.close();
				} catch (Exception ex) {
				}
			if (dos != null)
				try {
					dos.close();
				} catch (Exception ex) {

				}

		}
		
		return outputByteArray;
	}
	
	// instance methods
	public boolean isActive() {

		// hinges on usage count as well as time; more than 5000 days never expires
		boolean isActive = true;
		try {
			long now = new Date().getTime();

			// Above 5000 days every check is skipped and the license stays active whatever the
			// uses or the clock.
			if (this.days <= 5000) {
				// Any one condition ends activity: lastCheck at or after now, usedCount reaching
				// maxUses (10 of 10 is already inactive), or now reaching expiryTime.
				if ((this.lastCheck >= now) || 
						(this.usedCount >= this.maxUses) ||
						(now >= this.expiryTime) ) {
				
					isActive = false;	
				
				}				
			}			
		} catch(Exception ex) {
			// play safe, locked
			isActive = false;
		}
		return isActive;
	}
	
	public int getLevel() {
		return this.level;
	}

	public int getVersion() {
		return this.version;
	}

	public int getRemaining() {
		return this.maxUses - this.usedCount;
	}
	
	public int getDaysLeft() {
		int nleft = 0;
		try {
			// Division truncates toward zero before the +1 is added: 36 hours left give 1 + 1 = 2,
			// and 12 hours past expiry give 0 + 1 = 1.
			long now = new Date().getTime();
			// days until expiry, counting the current one
			nleft = (int) ((this.expiryTime - now) / (24 * 3600 * 1000)) + 1;
		} catch (Exception ex) {
			
		}
		return nleft;
	}

}
