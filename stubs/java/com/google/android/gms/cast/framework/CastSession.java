// Stand-in for Cast: a session with a cast device (none is ever made here).
package com.google.android.gms.cast.framework;

public class CastSession {

    private CastSession() {
    }

    public boolean isConnected() {
        return false;
    }
}
