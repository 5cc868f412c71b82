package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvancedTest
{
    // Each option starts its screen with the amount as a double.
    @Test
    public void continueStartsTheChosenScreenWithTheAmount()
    {
        int[] options = {R.id.AVGID, R.id.APGID, R.id.ANicID, R.id.AFlavorID};
        Class<?>[] screens = {VG.class, PG.class, Nicotine.class, Flavor.class};
        for (int i = 0; i < options.length; i++)
        {
            Intent next = continueFrom(options[i], "12.5");
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(12.5, next.getDoubleExtra("amount", 0), 0);
        }
    }

    @Test
    public void continueAsksForAnOptionThenAnAmount()
    {
        Activity advanced = open(Advanced.class);
        tap(advanced, R.id.AcontinueID);
        assertEquals("please select one of the options", toast());
        tap(advanced, R.id.AFlavorID);
        tap(advanced, R.id.AcontinueID);
        assertEquals("please enter amount", toast());
        type(advanced, R.id.AamountID, ".");
        tap(advanced, R.id.AcontinueID);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("please enter amount", toast());
        assertNull(shadowOf(advanced).getNextStartedActivity());
    }

    // Types VG %, 6 mg/ml of nicotine from a 20 mg/ml base and two flavors, then calculates.
    private static void calculate(Activity screen, String vg, String flavor1, String flavor2)
    {
        type(screen, R.id.CvgID, vg);
        type(screen, R.id.CnicotineID, "6");
        type(screen, R.id.CnicotineStrenghtID, "20");
        type(screen, R.id.Cflavor1ID, flavor1);
        tap(screen, R.id.CbuttonPlus1ID);
        type(screen, R.id.Cflavor2ID, flavor2);
        tap(screen, R.id.CbuttonCalculateID);
    }

    // 30 ml of VG at 60% makes 50 ml; base 50 * 6 / 20 = 15; flavors 2 and 1; PG 50 - 30 - 15 - 3 = 2.
    @Test
    public void vgScreenWorksFromTheVgAtHand() throws Exception
    {
        Activity vg = openFromAdvanced(R.id.AVGID, "30");
        calculate(vg, "60", "4", "2");
        assertEquals("VG 30 37.8; PG 2 2.1; Nicotine 15 15.6; Flavor 1 2 2.1; Flavor 2 1 1", recipe(vg));
        assertEquals("Total amount: 50 (ml)", text(vg, R.id.VGtotalAmountID));
    }

    // PG is what 60% VG, 30% base and 5% flavor leave, 5%, so 10 ml makes 200 ml.
    @Test
    public void pgScreenWorksFromThePgAtHand() throws Exception
    {
        Activity pg = openFromAdvanced(R.id.APGID, "10");
        calculate(pg, "60", "4", "1");
        assertEquals("VG 120 151.2; PG 10 10.4; Nicotine 60 62.3; Flavor 1 8 8.3; Flavor 2 2 2.1", recipe(pg));
        assertEquals("Total amount: 200 (ml)", text(pg, R.id.VGtotalAmountID));
    }

    // 15 ml of base is 6 / 20 = 30% of 50 ml; VG 40% = 20; flavors 5 and 2; PG 50 - 20 - 15 - 7 = 8.
    @Test
    public void nicotineScreenWorksFromTheBaseAtHand() throws Exception
    {
        Activity nicotine = openFromAdvanced(R.id.ANicID, "15");
        calculate(nicotine, "40", "10", "4");
        assertEquals("VG 20 25.2; PG 8 8.3; Nicotine 15 15.6; Flavor 1 5 5.2; Flavor 2 2 2.1", recipe(nicotine));
        assertEquals("Total amount: 50 (ml)", text(nicotine, R.id.VGtotalAmountID));
    }

    // 3 ml of flavor 1 at 6% makes 50 ml; VG 25; base 15; flavor 2 at 4% = 2; PG 50 - 25 - 15 - 5 = 5.
    @Test
    public void flavorScreenWorksFromTheFlavorAtHand() throws Exception
    {
        Activity flavor = openFromAdvanced(R.id.AFlavorID, "3");
        calculate(flavor, "50", "6", "4");
        assertEquals("VG 25 31.5; PG 5 5.2; Nicotine 15 15.6; Flavor 1 3 3.1; Flavor 2 2 2.1", recipe(flavor));
        assertEquals("Total amount: 50 (ml)", text(flavor, R.id.VGtotalAmountID));
    }

    // No VG % on the VG screen, shares over 100% on the PG screen, no flavor on the Flavor screen.
    @Test
    public void impossibleProportionsGiveAToastAndNoRecipe() throws Exception
    {
        Activity vg = openFromAdvanced(R.id.AVGID, "30");
        type(vg, R.id.Cflavor1ID, "5");
        Activity pg = openFromAdvanced(R.id.APGID, "10");
        type(pg, R.id.CvgID, "90");
        type(pg, R.id.Cflavor1ID, "20");
        Activity flavor = openFromAdvanced(R.id.AFlavorID, "3");
        type(flavor, R.id.CvgID, "50");
        // A flavor at hand at 0% gives nothing to divide by.
        Activity flavorNoShare = openFromAdvanced(R.id.AFlavorID, "3");
        type(flavorNoShare, R.id.Cflavor1ID, "0");
        for (Activity screen : new Activity[]{vg, pg, flavor, flavorNoShare})
        {
            tap(screen, R.id.CbuttonCalculateID);
            assertEquals("please adjust proportions", toast());
            assertFalse(shown(screen, R.id.VGtotalAmountID));
            assertEquals("", recipe(screen));
        }
    }

    // A field with only "-" in it: a toast and no recipe on each screen, and nothing of that
    // press is counted in the next one.
    @Test
    public void aFieldWithoutANumberGivesAToastAndNoRecipe() throws Exception
    {
        Activity screen = null;
        int[] options = {R.id.AVGID, R.id.APGID, R.id.AFlavorID, R.id.ANicID};
        for (int i = 0; i < options.length; i++)
        {
            screen = openFromAdvanced(options[i], "15");
            calculate(screen, "40", "10", "-");
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("please adjust proportions", toast());
            assertEquals("", recipe(screen));
        }
        type(screen, R.id.Cflavor2ID, "4");
        tap(screen, R.id.CbuttonCalculateID);
        assertEquals("VG 20 25.2; PG 8 8.3; Nicotine 15 15.6; Flavor 1 5 5.2; Flavor 2 2 2.1", recipe(screen));
    }

    // With a decimal comma in the device's language, parts with a fraction still make a recipe.
    @Test
    @Config(qualifiers = "de-rDE")
    public void aCommaLocaleStillGivesTheRecipe() throws Exception
    {
        int[] options = {R.id.AVGID, R.id.APGID, R.id.ANicID, R.id.AFlavorID};
        for (int option : options)
        {
            Activity screen = openFromAdvanced(option, "7");
            calculate(screen, "55", "3", "1.5");
            assertTrue(shown(screen, R.id.VGtotalAmountID));
        }
    }
}
