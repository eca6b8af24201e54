/*
 * Reports download completion, failure or pause/resume, each by media file id and position.
 */
package com.talvevik.plus.interfacelistners;

public interface DownloadVideoListener {
    void onDownloadCompleted(String mediafileId,int position);
    void onDownloadFailed(String mediafileId,int position);
    void onDownloadPauseResume(String mediafileId,int position);
}
