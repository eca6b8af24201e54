/*
 * Passes the system's network-available and network-lost events to a NetworkChangeCallback,
 * logging each one under TAG.
 */
package com.talvevik.plus.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.talvevik.plus.interfacelistners.NetworkChangeCallback;

// Extended Callback Class to listen to system callbacks of a network change
public class NetworkDetectionCallback extends ConnectivityManager.NetworkCallback {

    private static final String TAG = "NetworkDetectionCallback";
    private final NetworkChangeCallback networkChangeCallback;

    public NetworkDetectionCallback(NetworkChangeCallback networkChangeCallback) {
        this.networkChangeCallback = networkChangeCallback;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Log.d(TAG, "onAvailable");
        networkChangeCallback.networkChangeWasDetected(network);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Log.d(TAG, "onLost");

        // Both events call the same one-argument method, so the receiver gets only the Network and
        // has to tell availability from loss by itself.
        networkChangeCallback.networkChangeWasDetected(network);
    }
}
