/*
 * Opens each launcher entry that the manifest declares, through Screens. It checks that each entry
 * shows its content and that the entries are exactly Classic and Advanced.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
    // The launcher lists Classic and Advanced, and each opens and shows its form.
    @Test
    public void launcherOpensClassicAndAdvanced() throws Exception
    {
        Set<String> opened = new HashSet<>();
        for (Activity screen : Screens.openLauncherEntries())
        {
            // Child 0 of the content frame is the root of the screen's layout; isShown needs it
            // and every parent to be visible.
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).isShown());
            opened.add(screen.getClass().getSimpleName());
        }
        // The names are compared as a set, so the order of the entries does not count.
        assertEquals(new HashSet<>(Arrays.asList("Classic", "Advanced")), opened);
    }
}
