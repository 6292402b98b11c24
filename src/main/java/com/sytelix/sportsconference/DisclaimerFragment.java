package com.sytelix.sportsconference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DisclaimerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_disclaimer fragment layout is inflated when fragment is called
        return inflater.inflate(R.layout.fragment_disclaimer, container, false);
    }
}
