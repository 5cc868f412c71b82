/*
 * Drives the flavor rows on Classic and on each screen that Advanced opens. It taps the + and -
 * buttons as a user does and checks which rows and buttons are shown. Rows open one after another
 * from the + of the row before. While a later row is open, the buttons of the row before it are
 * hidden. On Classic it then checks that only open rows enter the recipe.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FlavorRowsTest
{
    // On every screen with flavor rows: + opens the next row, - closes the last one and clears it.
    @Test
    public void rowsOpenAndCloseInOrder() throws Exception
    {
        Activity classic = open(Classic.class);
        Activity[] screens = {classic, openFromAdvanced(R.id.AVGID, "30"), openFromAdvanced(R.id.APGID, "10"),
                openFromAdvanced(R.id.ANicID, "15"), openFromAdvanced(R.id.AFlavorID, "3")};
        for (Activity screen : screens)
        {
            assertFalse(shown(screen, R.id.Clayout2ID));
            tap(screen, R.id.CbuttonPlus1ID);
            type(screen, R.id.Cflavor2ID, "2");
            tap(screen, R.id.CbuttonPlus2ID);
            type(screen, R.id.Cflavor3ID, "3");
            assertTrue(shown(screen, R.id.Clayout3ID));
            // With row 3 open, only its - can close a row, so rows always close from the last one.
            assertFalse(shown(screen, R.id.CbuttonPlus2ID));
            assertFalse(shown(screen, R.id.CbuttonMinus2ID));

            tap(screen, R.id.CbuttonMinus3ID);
            assertFalse(shown(screen, R.id.Clayout3ID));
            // The field is cleared, so the closed row's value cannot come back into a later
            // recipe.
            assertEquals("", text(screen, R.id.Cflavor3ID));
            assertTrue(shown(screen, R.id.CbuttonPlus2ID));
            assertTrue(shown(screen, R.id.CbuttonMinus2ID));
        }

        // The closed row's 3% is left out: 100 ml at 50% VG with 5% and 2% of flavor.
        type(classic, R.id.CtotalAmountID, "100");
        type(classic, R.id.CvgID, "50");
        type(classic, R.id.Cflavor1ID, "5");
        tap(classic, R.id.CbuttonCalculateID);
        // Row 2 still holds the 2 typed in the loop: PG 100 - 50 - 5 - 2 = 43 ml, and 43 * 1.038 =
        // 44.6 g.
        assertEquals("VG 50 63; PG 43 44.6; Flavor 1 5 5.2; Flavor 2 2 2.1", recipe(classic));

        tap(classic, R.id.CbuttonMinus2ID);
        assertFalse(shown(classic, R.id.Clayout2ID));
        // Closing row 2 shows row 1's + again.
        assertTrue(shown(classic, R.id.CbuttonPlus1ID));
        tap(classic, R.id.CbuttonCalculateID);
        // Without flavor 2, PG is 100 - 50 - 5 = 45 ml, and 45 * 1.038 = 46.7 g.
        assertEquals("VG 50 63; PG 45 46.7; Flavor 1 5 5.2", recipe(classic));
    }
}
