/*
 * Helpers that use the app's activities under Robolectric as a user would: they type into fields,
 * tap buttons and read the shown views. open and openFromAdvanced take each screen through its
 * lifecycle until it is visible, which the isShown-based checks need. openFromAdvanced follows the
 * intent that Advanced starts, passing that intent on so the next screen gets its amount extra.
 * toast and recipe read what the app showed last.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Uses a screen as a user does: types into its fields, taps its buttons and reads what it shows.
 */
final class Screens
{
    /**
     * Result row ids in the order that recipe reports them: VG, PG, nicotine, then flavors 1 to
     * 10. Each row is a ViewGroup whose first three children are the TextViews for name, ml and
     * grams.
     */
    private static final int[] RESULT_ROWS = {R.id.CfinalVGID, R.id.CfinalPGID, R.id.CfinalNicotineID,
            R.id.CfinalFlavor1ID, R.id.CfinalFlavor2ID, R.id.CfinalFlavor3ID, R.id.CfinalFlavor4ID,
            R.id.CfinalFlavor5ID, R.id.CfinalFlavor6ID, R.id.CfinalFlavor7ID, R.id.CfinalFlavor8ID,
            R.id.CfinalFlavor9ID, R.id.CfinalFlavor10ID};

    private Screens() {}

    static Activity open(Class<? extends Activity> screen)
    {
        // setup() runs create, start, resume and makes the window visible, so views are attached
        // and isShown can be true.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens each MAIN/LAUNCHER entry of the manifest with its launch intent, as the launcher does. */
    static List<Activity> openLauncherEntries() throws ClassNotFoundException
    {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0))
        {
            // Each launch intent keeps the MAIN action and LAUNCHER category and names the entry's
            // class, as the launcher's intent would.
            Intent launch = new Intent(main).setClassName(app, entry.activityInfo.name);
            screens.add(Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup().get());
        }
        return screens;
    }

    /** Picks an option on the Advanced screen, types the amount, taps Continue. */
    static Intent continueFrom(int option, String amount)
    {
        Activity advanced = open(Advanced.class);
        tap(advanced, option);
        type(advanced, R.id.AamountID, amount);
        tap(advanced, R.id.AcontinueID);
        // Robolectric records the started intent instead of starting it; this returns null when
        // Continue started nothing, as after a toast.
        return shadowOf(advanced).getNextStartedActivity();
    }

    /** Opens the screen that Advanced started for the option and the amount. */
    static Activity openFromAdvanced(int option, String amount) throws ClassNotFoundException
    {
        Intent next = continueFrom(option, amount);
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void type(Activity screen, int field, String text)
    {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    static void tap(Activity screen, int button)
    {
        // performClick runs the button's click listener at once, so its effects can be read on the
        // next line.
        screen.findViewById(button).performClick();
    }

    static String text(Activity screen, int view)
    {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    static boolean shown(Activity screen, int view)
    {
        // True only when the view and every parent are VISIBLE and attached to the window.
        return screen.findViewById(view).isShown();
    }

    static String toast()
    {
        // The latest toast of the whole test, from any screen, so callers check counts through
        // ShadowToast where earlier toasts matter.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The result rows that are shown, each as "name ml grams", joined by "; ". */
    static String recipe(Activity screen)
    {
        List<String> rows = new ArrayList<>();
        for (int id : RESULT_ROWS)
        {
            ViewGroup row = screen.findViewById(id);
            // Hidden rows are skipped, so a screen with no shown rows gives "", which the tests
            // take as no recipe.
            if (row.isShown())
                rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText()
                        + " " + ((TextView) row.getChildAt(2)).getText());
        }
        return String.join("; ", rows);
    }
}
