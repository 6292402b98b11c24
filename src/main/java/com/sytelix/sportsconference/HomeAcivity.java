package com.sytelix.sportsconference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class HomeAcivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_acivity);
        // a fresh start shows the home screen; a restored one keeps its fragments
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_home_acivity, new MainFragment())
                    .commit();
        }
    }

    // ends the session by finishing the activity that is given
    public void logout(Context context) {
        ((Activity) context).finish();
    }
}
