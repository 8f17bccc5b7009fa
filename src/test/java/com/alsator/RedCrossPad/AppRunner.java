/*
 * Launches the app under Robolectric, pointed at the server given in the "server" system property
 * or a local default, and prints what each screen shows. The server settings are stored first. The
 * manifest's launcher activity is then resolved and built. Each screen is set up and given about
 * two seconds of main-looper idling with real sleeps, so replies from other threads can land. Its
 * visible text is printed, and the intent it started becomes the next screen. The walk stops after
 * five screens, or sooner when a screen starts nothing.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alsator.RedCrossPad.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host from the manifest's launcher activity, against the server given as
 * -Dserver=http://host:port, and prints what its first screens show (see README.md). Not part of
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        URI server = URI.create(System.getProperty("server", "http://127.0.0.1:8080"));
        // commit() writes synchronously, so both settings are stored before the first activity is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(BaseActivity.BASE_URL, server.toString())
                .putString(BaseActivity.IP_PORT, server.getHost() + ":" + server.getPort())
                .commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the launcher query; get(0) throws if the manifest
        // declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Reuses the query intent, now made explicit, as the first screen's intent.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        for (int screen = 0; screen < 5 && next != null; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // give the screen's requests time to answer
            for (int i = 0; i < 100; i++) {
                // 100 rounds of idle plus a 20 ms sleep give roughly two seconds of wall time per
                // screen.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // getNextStartedActivity removes the intent from the queue; null ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is tested first because it is also a TextView; it prints as "[hint: text]",
        // while a TextView with empty text prints nothing.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
