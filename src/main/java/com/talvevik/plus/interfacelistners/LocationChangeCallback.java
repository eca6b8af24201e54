/*
 * One callback that hands an android Location to whoever implements it.
 */
package com.talvevik.plus.interfacelistners;

import android.location.Location;

public interface LocationChangeCallback {
    public void locationChangeWasDetected(Location location);
}
