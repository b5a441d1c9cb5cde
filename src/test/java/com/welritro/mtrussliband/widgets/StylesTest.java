package com.welritro.mtrussliband.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StylesTest {

	@After
	public void backToEnglish() {
		Styles.setDefaultLang("en");
	}

	@Test
	public void langPackFromAssetsGivesItsTexts() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		assertTrue(Styles.setLangPack("fr", activity));
		assertTrue(Styles.setDefaultLang("fr"));
		// read as UTF-8
		assertEquals("Votre temps de jeu est écoulé", Styles.getText("TXT_FREETRIAL_OVER"));
		assertEquals("D'accord", Styles.getText("TXT_OK"));
		// a key the pack does not hold reads ""
		assertEquals("", Styles.getText("TXT_EXIT"));
	}

	@Test
	public void missingPackLeavesAnEmptyTable() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		assertFalse(Styles.setLangPack("xx", activity));
		assertTrue(Styles.setDefaultLang("xx"));
		assertEquals("", Styles.getText("TXT_OK"));
	}
}
