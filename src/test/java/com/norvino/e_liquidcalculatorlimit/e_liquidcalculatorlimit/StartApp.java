package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as Android's host: does what the launcher does and prints
 * each screen. It is not in the default test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        for (Activity screen : Screens.openLauncherEntries())
        {
            System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getName() + ")");
            print(screen.findViewById(android.R.id.content));
        }
    }

    // Prints the texts and hints of the views that are shown, one a line.
    private static void print(View view)
    {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
        {
            TextView text = (TextView) view;
            if (!TextUtils.isEmpty(text.getText()))
                System.out.println(text.getText());
            else if (!TextUtils.isEmpty(text.getHint()))
                System.out.println("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
