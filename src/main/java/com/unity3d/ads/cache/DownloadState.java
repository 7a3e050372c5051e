/*
 * Lists five download lifecycle stages: started, progress, end, stopped and error.
 */
package com.unity3d.ads.cache;

public enum DownloadState {
    DOWNLOAD_STARTED,
    DOWNLOAD_PROGRESS,
    DOWNLOAD_END,
    DOWNLOAD_STOPPED,
    DOWNLOAD_ERROR;
}
