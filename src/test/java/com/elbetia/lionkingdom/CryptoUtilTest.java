package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest
{
    /** Saved values are read back, and an encrypted key (or file name) is the same on every run. */
    @Test
    public void decryptUndoesEncryptAndKeysStayStable() throws Exception
    {
        String coins = CryptoUtil.encrypt("250");
        assertNotEquals("250", coins);
        assertEquals("250", CryptoUtil.decrypt(coins));
        assertEquals(CryptoUtil.encrypt("lioncub"), CryptoUtil.encrypt("lioncub"));
        // the file name of the preferences: no path separator
        assertEquals(-1, CryptoUtil.encrypt("lioncub").indexOf('/'));
    }

    /** A value that encrypt did not make gives null, so the callers' Integer.parseInt fails and they read 0. */
    @Test
    public void foreignOrMissingValueGivesNull()
    {
        assertNull(CryptoUtil.decrypt("250"));
        assertNull(CryptoUtil.decrypt(null));
    }
}
