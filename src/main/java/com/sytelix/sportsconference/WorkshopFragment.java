/*
 * Fetches the workshop schedule as JSON off the main thread and lists it, one row per time slot.
 * onCreateView starts the fetch and returns the still empty list at once. The result of
 * getWorkshops then goes to a WorkshopDataAdapter.
 */
package com.sytelix.sportsconference;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class WorkshopFragment extends Fragment {
    Context mContext;
    ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the fragment_workshop fragment layout is inflated when fragment is called
        mListView = (ListView) inflater.inflate(R.layout.fragment_workshop, container, false);
        mContext = getActivity();
        new AsyncTask<Void, Void, List<User>>() {
            @Override
            protected List<User> doInBackground(Void... params) {
                return getWorkshops();
            }

            @Override
            protected void onPostExecute(List<User> workshops) {
                // onPostExecute runs on the main thread and sets the adapter even when the list is
                // empty, so a failed fetch still leaves an adapter with no rows.
                mListView.setAdapter(new WorkshopDataAdapter(mContext, R.layout.workshop_list_row, workshops));
            }
        }.execute();
        return mListView;
    }

    // one User for each time slot of the portal's schedule; an empty list when the request fails
    private List<User> getWorkshops() {
        List<User> workshops = new ArrayList<>();
        try {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // response body as one token; an empty body throws, and the catch leaves the list
            // empty.
            JSONArray array = new JSONArray(new Scanner(new URL(User.get_workshop_url).openStream(), "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                // optString gives an empty string for a missing key, so a break slot that has no
                // hall fields yields empty hall values rather than an exception.
                JSONObject object = array.getJSONObject(i);
                User workshop = new User();
                workshop.setUserName(object.optString("hall_1"));
                workshop.setSpeciality(object.optString("hall_2"));
                workshop.setAddress(object.optString("hall_3"));
                workshop.setSubject(object.optString("hall_4"));
                workshop.setCnin(object.optString("break"));
                workshop.setMornAdd(object.optString("start"));
                workshop.setEvenAdd(object.optString("end"));
                workshops.add(workshop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workshops;
    }
}
