/*
 * Builds the home screen and wires three of its buttons so that each swaps the home activity's
 * content area for another screen. Each swap goes on the back stack, so going back returns here.
 */
package com.sytelix.sportsconference;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_main fragment layout is inflated when fragment is called
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        // Each target fragment is created once per inflation of this view, so repeated taps on the
        // same button reuse that one instance until the view is rebuilt.
        open(v.findViewById(R.id.venue_btn), new VenueeFragment());
        open(v.findViewById(R.id.videos_btn), new YoutubeFragment());
        open(v.findViewById(R.id.workshops_btn), new WorkshopFragment());
        return v;
    }

    private void open(View button, final Fragment cFragment) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.addToBackStack(null);
                ft.replace(R.id.content_home_acivity, cFragment);
                ft.commit();
            }
        });
    }
}
