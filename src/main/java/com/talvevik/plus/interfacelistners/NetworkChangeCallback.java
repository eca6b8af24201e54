package com.talvevik.plus.interfacelistners;

import android.net.Network;
import android.net.NetworkInfo;

//Interface to notify changes in network connectivity

public interface NetworkChangeCallback {
    /**
     * The second overload also reports whether the network is available.
     */
    void networkChangeWasDetected(Network network);
    void networkChangeWasDetected(NetworkInfo networkInfo , boolean available);
}
