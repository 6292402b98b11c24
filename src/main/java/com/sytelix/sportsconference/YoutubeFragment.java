/*
 * Shows a video channel's playlists page inside a WebView. A progress overlay covers the page
 * while it loads, and a footer of icon-font buttons moves to other screens or logs out.
 * onCreateView first stores the context, wires the footer and the refresh icon, then configures
 * caching and JavaScript and installs a WebViewClient, and loads the page last. isOnline decides
 * whether a no-internet frame is shown and whether the load is served only from cache. The client
 * keeps every link inside the same WebView, and after each page finishes it hides parts of that
 * page with injected JavaScript.
 */
package com.sytelix.sportsconference;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class YoutubeFragment extends Fragment {
    Context mContext;
    WebView webView;

    private LinearLayout layoutProgress;
    private ProgressBar progressBar;
    String youtubeUrl="";
    TextView mHomeFooterButtonIcon, mLogoutFooterButtonIcon, mDisclaimerFooterButtonIcon,
            mContactFooterButtonIcon;
    private ImageView imgRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_textbooks fragment layout is inflated when fragment is called
        View v = inflater.inflate(R.layout.fragment_textbooks, container, false);
        mContext = getActivity();
        // The footer setup reads mContext to load its typeface, so mContext must be assigned on
        // the line before.
        inializeFooter(v);

        // This same address is loaded on both the online and offline paths below.
        youtubeUrl= "https://www.youtube.com/channel/CHANNEL_ID/playlists?disable_polymer=1";

        imgRefresh = v.findViewById(R.id.img_refresh);
        // Refresh reloads whatever page the WebView currently shows. That may be a page reached
        // through a link, not the starting address.
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        webView = v.findViewById(R.id.webView);

        // The no-internet frame is only shown here, and the load below still runs from cache.
        if (!isOnline()){
            FrameLayout frameLayout = v.findViewById(R.id.frame_no_internet);
            frameLayout.setVisibility(View.VISIBLE);
        }
        // The app cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes and stored in the app's
        // cache directory. LOAD_DEFAULT uses a cached copy when it is valid and otherwise goes to
        // the network.
        webView.getSettings().setAppCacheMaxSize(10 * 1024 * 1024);
        webView.getSettings().setAppCachePath(mContext.getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        progressBar = v.findViewById(R.id.progressBar);
        layoutProgress = v.findViewById(R.id.layoutProgress);
        // The WebView stays hidden until onPageFinished, so during the first load only the
        // progress layout is visible.
        webView.setVisibility(View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDisplayZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            // When a page finishes, the WebView is revealed and the spinner is hidden. A script
            // then hides the element with id masthead and the first element matching the
            // .gutterless.row-fluid selector. This runs after every finished page, including pages
            // reached by links.
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
                progressBar.setIndeterminate(false);
                // hide the page header once loaded
                view.loadUrl("javascript:(function() { " +
                        "document.getElementById('masthead').style.display='none';" +
                        "document.querySelector('.gutterless.row-fluid').style.display='none';" +

                        "})()");
                super.onPageFinished(view, url);
            }

            // Each new page load brings the progress layout back and sets the bar to indeterminate
            // until onPageFinished clears it.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                layoutProgress.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
                super.onPageStarted(view, url, favicon);
            }
        });


        // When offline, the cache mode switches to LOAD_CACHE_ONLY, so the page can come only from
        // copies stored during an earlier online visit.
        if(!isOnline()){
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            webView.loadUrl(youtubeUrl);
        } else if (isOnline()){
            webView.loadUrl(youtubeUrl);
        } else {
            FrameLayout frameLayout = v.findViewById(R.id.frame_no_internet);
            frameLayout.setVisibility(View.VISIBLE);
        }


        return v;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
    private void inializeFooter(View v) {
        mHomeFooterButtonIcon = v.findViewById(R.id.home_icon_footer_view);
        mLogoutFooterButtonIcon = v.findViewById(R.id.logout_icon_footer_view);
        mDisclaimerFooterButtonIcon = v.findViewById(R.id.disclaimer_icon_footer_view);
        mContactFooterButtonIcon = v.findViewById(R.id.contact_icon_footer_view);

        // One typeface is fetched from FontManager by asset file name and applied to all four
        // footer icons, so their text renders as icon glyphs.
        Typeface iconFont = FontManager.getTypeface(mContext.getApplicationContext(),
                "fontawesome-webfont.ttf");

        mHomeFooterButtonIcon.setTypeface(iconFont);

        mLogoutFooterButtonIcon.setTypeface(iconFont);

        mDisclaimerFooterButtonIcon.setTypeface(iconFont);

        mContactFooterButtonIcon.setTypeface(iconFont);

        mHomeFooterButtonIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The home, disclaimer and contact buttons replace the content without adding to
                // the back stack. Unlike VenueeFragment's direction button, Back does not return
                // to this screen.
                MainFragment cFragment = new MainFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content_home_acivity, cFragment);
                ft.commit();
            }
        });

        mLogoutFooterButtonIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HomeAcivity homeAcivity= new HomeAcivity();
                homeAcivity.logout(mContext);
            }
        });



        mDisclaimerFooterButtonIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DisclaimerFragment cFragment = new DisclaimerFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content_home_acivity, cFragment);
                ft.commit();
            }
        });

        mContactFooterButtonIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ContactFragment cFragment = new ContactFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content_home_acivity, cFragment);
                ft.commit();
            }
        });

    }
}
