package com.sytelix.sportsconference;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a phone's launcher does and prints the text on its screen.
 * -Dtap=Venue,Sponsor,... taps those labels (a text, or an image's description) in turn, printing the screen
 * after each. Left out of the normal test run: mvn -q test -Dtest=AppLauncher -Dtap=Videos
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static void tap(Activity activity, String label) {
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<View>())) {
            if (label.equals(String.valueOf(label(view)))) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing on the screen reads " + label);
    }

    // a view's text, or an image's description
    private static CharSequence label(View view) {
        return view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
    }

    private static List<View> shown(View view, List<View> views) {
        if (view.isShown()) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), views);
            }
        }
        return views;
    }

    private static void printScreen(Activity activity) {
        StringBuilder screen = new StringBuilder("---- " + activity.getFragmentManager()
                .findFragmentById(R.id.content_home_acivity).getClass().getSimpleName() + "\n");
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<View>())) {
            CharSequence label = label(view);
            if (label != null && label.length() > 0) {
                screen.append(view instanceof TextView ? label : "[" + label + "]").append('\n');
            }
        }
        System.out.print(activity.isFinishing() ? "---- the app has finished\n" : screen);
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        printScreen(activity);
        for (String label : System.getProperty("tap", "").split(",")) {
            if (!label.isEmpty()) {
                tap(activity, label);
                // lets a screen's background request come back before it is printed
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                printScreen(activity);
            }
        }
    }
}
