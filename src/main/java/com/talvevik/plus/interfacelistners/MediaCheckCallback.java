package com.talvevik.plus.interfacelistners;

// Interface to notify of changes in media file available event.
public interface MediaCheckCallback {
    /**
     * true when the media file's web resource can be reached.
     */
    void onMediaFileResourceAvailableResult(boolean isWebResourceIsAvailable);
}
