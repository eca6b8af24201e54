// Stand-in for Iterable: the in-app message manager; no message ever arrives, so the inbox stays empty.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {

    private final List<Listener> listeners = new ArrayList<>();
    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private boolean inForeground;

    IterableInAppManager() {
    }

    public synchronized List<IterableInAppMessage> getInboxMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * Listeners are stored but never called here, because the message list never changes.
     */
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onSwitchToForeground() {
        inForeground = true;
    }

    public void onSwitchToBackground() {
        inForeground = false;
    }

    public interface Listener {
        void onInboxUpdated();
    }
}
