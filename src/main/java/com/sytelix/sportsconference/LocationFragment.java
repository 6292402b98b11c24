/*
 * Shows a web page from User.map_url in a WebView that is itself the whole inflated layout, so the
 * cast and the returned view are the same object.
 */
package com.sytelix.sportsconference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class LocationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_location fragment layout is inflated when fragment is called
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_location, container, false);
        // Scripts are turned on before the load so the page's own scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(User.map_url);
        return webView;
    }
}
