package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
    // J1: the launcher lists Classic and Advanced, and each opens and shows its form.
    @Test
    public void launcherOpensClassicAndAdvanced() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        Set<String> opened = new HashSet<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0))
        {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class),
                    new Intent(main).setClassName(app, entry.activityInfo.name)).setup().get();
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).isShown());
            opened.add(screen.getClass().getSimpleName());
        }
        assertEquals(new HashSet<>(Arrays.asList("Classic", "Advanced")), opened);
    }
}
