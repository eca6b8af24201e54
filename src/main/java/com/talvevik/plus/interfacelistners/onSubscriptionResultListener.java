/*
 * One no-argument callback, onUserNotSubscribed, for implementers to react to.
 */
package com.talvevik.plus.interfacelistners;

public interface onSubscriptionResultListener {

    public void onUserNotSubscribed();
}
