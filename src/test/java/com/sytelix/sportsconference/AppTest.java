/*
 * Drives the app under Robolectric from its launcher entry, tapping labels through AppLauncher and
 * checking which fragment fills the home content area after each step. The workshop test starts a
 * local HTTP server process and routes the app's http requests to it through JVM proxy properties,
 * then stops the server to check the failure path.
 */
package com.sytelix.sportsconference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Activity activity;

    @Before
    public void start() throws Exception {
        activity = AppLauncher.launch();
    }

    /**
     * The fragment that the last committed transaction put in the home content area.
     */
    private Fragment shown() {
        return activity.getFragmentManager().findFragmentById(R.id.content_home_acivity);
    }

    // what Activity.onBackPressed does, which Robolectric's shadow replaces with finish()
    private void back() {
        activity.getFragmentManager().popBackStackImmediate();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHomeAndRegistersTheReceiver() throws Exception {
        assertTrue(activity instanceof HomeAcivity);
        assertTrue(shown() instanceof MainFragment);
        // getReceiverInfo throws when WebRequestReciever is not declared for the app, which fails
        // the test; its result is not otherwise used.
        activity.getPackageManager().getReceiverInfo(new ComponentName(activity, WebRequestReciever.class), 0);
    }

    @Test
    public void venueShowsFiveSlidesTheSponsorAndDirections() {
        AppLauncher.tap(activity, "Venue");
        SliderLayout slider = activity.findViewById(R.id.post_image_view);
        // Six entries for five slides: the last repeats the first, which checks that moving past
        // the fifth slide wraps back to the start.
        for (int slide : new int[] {R.drawable.va, R.drawable.vb, R.drawable.vc, R.drawable.vd, R.drawable.ve, R.drawable.va}) {
            assertEquals(slide, slider.getCurrentSlider().getBundle().getInt("extra"));
            slider.moveNextPosition(false);
        }

        AppLauncher.tap(activity, "Sponsor");
        // The Sponsor tap must start a view intent for the sponsor page rather than change
        // fragments.
        Intent sponsor = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sponsor.getAction());
        assertEquals("https://conference-sponsor.example", sponsor.getDataString());

        AppLauncher.tap(activity, "Get directions");
        assertTrue(shown() instanceof LocationFragment);
        // Directions was pushed on the back stack, so one pop returns to the venue screen.
        back();
        assertTrue(shown() instanceof VenueeFragment);
    }

    @Test
    public void locationLoadsTheMap() {
        AppLauncher.tap(activity, "Venue");
        AppLauncher.tap(activity, "Get directions");
        // The map's WebView is the fragment's root view, so getView gives it directly.
        assertEquals(User.map_url, shadowOf((WebView) shown().getView()).getLastLoadedUrl());
    }

    @Test
    public void videosLoadThePlaylistsOnlineAndFromTheCacheOffline() {
        String playlists = "https://www.youtube.com/channel/CHANNEL_ID/playlists?disable_polymer=1";
        AppLauncher.tap(activity, "Videos");
        WebView webView = activity.findViewById(R.id.webView);
        View progress = activity.findViewById(R.id.layoutProgress);
        assertEquals(playlists, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_no_internet).getVisibility());

        // The page callbacks are called by hand: a page start should hide the WebView behind the
        // progress layout, and a page finish should swap them back.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, playlists, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        client.onPageFinished(webView, playlists);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        AppLauncher.tap(activity, "Refresh");
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        back();
        // A null active network makes the app see no connection, so the reopened Videos screen
        // shows the offline frame and reads the same URL from the cache only.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppLauncher.tap(activity, "Videos");
        webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_no_internet).getVisibility());
        assertEquals(WebSettings.LOAD_CACHE_ONLY, webView.getSettings().getCacheMode());
        assertEquals(playlists, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Relaunches the app on each call, because Logout finishes the activity and earlier taps leave
     * other screens shown, then opens a footer item from the Videos screen.
     */
    private Fragment footer(String label) throws Exception {
        activity = AppLauncher.launch();
        AppLauncher.tap(activity, "Videos");
        AppLauncher.tap(activity, label);
        return shown();
    }

    @Test
    public void footerOpensHomeDisclaimerAndContactAndLogsOut() throws Exception {
        assertTrue(footer("Home") instanceof MainFragment);
        assertEquals(activity.getString(R.string.disclaimer_text), ((TextView) footer("Disclaimer").getView()).getText().toString());
        assertEquals(activity.getString(R.string.contact_text), ((TextView) footer("Contact").getView()).getText().toString());
        footer("Logout");
        assertTrue(activity.isFinishing());
    }

    private ListView workshops() throws Exception {
        AppLauncher.tap(activity, "Workshops");
        ListView list = (ListView) shown().getView();
        // Polls at most 200 times at 50 ms, about ten seconds, idling the main looper so the
        // background task's onPostExecute can set the adapter.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void workshopsShowThePortalsSchedule() throws Exception {
        // Three slots: a full session with four halls, a break with only start, end and break
        // text, and one with an unparsable start and no end.
        File schedule = File.createTempFile("workshops", ".json");
        Files.write(schedule.toPath(), ("[{\"start\": \"2027-03-04 09:00:00\", \"end\": \"2027-03-04 13:30:00\", "
                + "\"hall_1\": \"Nutrition\", \"hall_2\": \"Knees\", \"hall_3\": \"Altitude\", \"hall_4\": \"Doping\"},"
                + "{\"start\": \"2027-03-04 10:30:00\", \"end\": \"2027-03-04 11:00:00\", \"break\": \"Tea break\"},"
                + "{\"start\": \"after lunch\", \"hall_1\": \"Closing\"}]").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take a free port, which it prints on its first output line.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/PortalServer.java", "0", schedule.getPath()).redirectErrorStream(true).start();
        try {
            String listening = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("http.proxyHost", "127.0.0.1");
            // Stripping every non-digit from that line leaves the port number.
            System.setProperty("http.proxyPort", listening.replaceAll("\\D", ""));
            ListView list = workshops();
            assertEquals(3, list.getAdapter().getCount());

            View slot = list.getAdapter().getView(0, null, list);
            // A start of 09:00:00 and an end of 13:30:00 come out as 12-hour times joined by a
            // dash.
            assertEquals("09:00 AM - 01:30 PM", text(slot, R.id.alpha));
            assertEquals("Nutrition Knees Altitude Doping", text(slot, R.id.hal_i) + " " + text(slot, R.id.hal_ii)
                    + " " + text(slot, R.id.hal_iii) + " " + text(slot, R.id.hal_iiii));
            assertEquals(View.GONE, slot.findViewById(R.id.break_tv).getVisibility());

            View pause = list.getAdapter().getView(1, null, list);
            assertEquals("Tea break", text(pause, R.id.break_tv));
            assertEquals(View.VISIBLE, pause.findViewById(R.id.break_tv).getVisibility());
            assertEquals(View.GONE, pause.findViewById(R.id.bbk).getVisibility());

            // A start that is not a date-time, with no end, is expected to show the word time.
            assertEquals("time", text(list.getAdapter().getView(2, null, list), R.id.alpha));

            // with the portal gone the request fails and the list stays empty
            server.destroy();
            // Waiting for the exit makes sure the port is closed before the list is fetched again.
            server.waitFor();
            back();
            assertEquals(0, workshops().getAdapter().getCount());
        } finally {
            // Runs again in case an assertion failed before the first destroy; the proxy
            // properties are cleared so that later tests connect directly.
            server.destroy();
            schedule.delete();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
