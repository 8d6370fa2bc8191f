package org.wlf.filedownloader.listener;

import unnamed.DownloadTask;

/**
 * Stand-in for the file downloader library's file change listener; the library is not served
 * here. FileDownloader tells each registered listener, on the main thread, when a download's file
 * is created or changes.
 */
public interface OnDownloadFileChangeListener {

    void onDownloadFileCreated(DownloadTask task);

    void onDownloadFileUpdated(DownloadTask task, Type type);

    void onDownloadFileDeleted(DownloadTask task);

    /**
     * What changed in an update.
     */
    enum Type {
        DOWNLOAD_STATUS,
        DOWNLOADED_SIZE
    }
}
