/*
 * A broadcast receiver whose onReceive reads the RESPONSE_STRING string extra from the incoming
 * intent.
 */
package com.sytelix.sportsconference;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WebRequestReciever extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra("RESPONSE_STRING");
    }
}
