/*
 * On each broadcast, looks up the active network's info and passes it, together with the flag
 * true, to the callback given at construction.
 */
package com.talvevik.plus.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.talvevik.plus.interfacelistners.NetworkChangeCallback;

public class NetworkReceiver extends BroadcastReceiver {

    private NetworkChangeCallback networkChangeCallback;

    /**
     * With this constructor the callback stays null, so onReceive only logs and looks up the
     * network.
     */
    public NetworkReceiver() {

    }

    public NetworkReceiver(NetworkChangeCallback networkChangeCallback){
        this.networkChangeCallback=networkChangeCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NetworkReceiver", "onReceive called");
        ConnectivityManager connectivityManager =  (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if(networkChangeCallback!=null)
            networkChangeCallback.networkChangeWasDetected(activeNetwork, true);
    }
}
