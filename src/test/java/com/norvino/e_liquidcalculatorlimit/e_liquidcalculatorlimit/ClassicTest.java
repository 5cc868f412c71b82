package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClassicTest
{
    private Activity classic;

    @Before
    public void openClassic()
    {
        classic = open(Classic.class);
    }

    private void typeMix()
    {
        type(classic, R.id.CtotalAmountID, "100");
        type(classic, R.id.CvgID, "50");
        type(classic, R.id.CnicotineID, "6");
        type(classic, R.id.CnicotineStrenghtID, "20");
        type(classic, R.id.Cflavor1ID, "5");
        tap(classic, R.id.CbuttonPlus1ID);
        type(classic, R.id.Cflavor2ID, "2");
    }

    // 100 ml at 50% VG, 6 mg/ml from a 20 mg/ml base, flavors 5% and 2%.
    @Test
    public void calculatesAMixInMlAndGrams()
    {
        typeMix();
        tap(classic, R.id.CbuttonCalculateID);

        // Base 100 * 6 / 20 = 30 ml, VG 50 ml, flavors 5 and 2 ml, PG 100 - 50 - 30 - 7 = 13 ml;
        // grams are ml * 1.26 for VG and ml * 1.038 for the rest.
        assertTrue(shown(classic, R.id.CmlAndGramsID));
        assertFalse(shown(classic, R.id.CwarningID));
        assertEquals("VG 50 63; PG 13 13.5; Nicotine 30 31.1; Flavor 1 5 5.2; Flavor 2 2 2.1", recipe(classic));
    }

    @Test
    public void missingTotalOrStrengthGivesAToastAndNoRecipe()
    {
        type(classic, R.id.CvgID, "50");
        tap(classic, R.id.CbuttonCalculateID);
        assertEquals("please fill the necessary fields", toast());

        type(classic, R.id.CtotalAmountID, "100");
        type(classic, R.id.CnicotineID, "6");
        tap(classic, R.id.CbuttonCalculateID);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("please fill the necessary fields", toast());
        assertFalse(shown(classic, R.id.CmlAndGramsID));
        assertEquals("", recipe(classic));

        // A field with only "." in it is no number either.
        type(classic, R.id.CnicotineStrenghtID, ".");
        tap(classic, R.id.CbuttonCalculateID);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("", recipe(classic));
    }

    // With a decimal comma in the device's language: 33 ml, 70% VG, 3% flavor.
    @Test
    @Config(qualifiers = "de-rDE")
    public void aCommaLocaleStillGivesTheRecipe()
    {
        type(classic, R.id.CtotalAmountID, "33");
        type(classic, R.id.CvgID, "70");
        type(classic, R.id.Cflavor1ID, "3");
        tap(classic, R.id.CbuttonCalculateID);
        assertEquals("VG 23.1 29.1; PG 8.9 9.2; Flavor 1 1 1", recipe(classic));
    }

    @Test
    public void partsOverTheTotalShowOnlyTheWarning()
    {
        // 8 ml of VG and 3 ml of flavor do not fit in 10 ml.
        type(classic, R.id.CtotalAmountID, "10");
        type(classic, R.id.CvgID, "80");
        type(classic, R.id.Cflavor1ID, "30");
        tap(classic, R.id.CbuttonCalculateID);

        assertTrue(shown(classic, R.id.CwarningID));
        assertFalse(shown(classic, R.id.CmlAndGramsID));
        assertEquals("", recipe(classic));
    }

    // reset() after each Calculate: the flavors of the first press are not counted again.
    @Test
    public void secondCalculateGivesTheSameRecipe() throws Exception
    {
        typeMix();
        tap(classic, R.id.CbuttonCalculateID);
        String first = recipe(classic);
        tap(classic, R.id.CbuttonCalculateID);
        assertEquals(first, recipe(classic));

        Activity vg = openFromAdvanced(R.id.AVGID, "30");
        type(vg, R.id.CvgID, "60");
        type(vg, R.id.Cflavor1ID, "4");
        tap(vg, R.id.CbuttonCalculateID);
        first = recipe(vg) + text(vg, R.id.VGtotalAmountID);
        tap(vg, R.id.CbuttonCalculateID);
        assertEquals(first, recipe(vg) + text(vg, R.id.VGtotalAmountID));
    }
}
