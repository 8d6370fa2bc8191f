package org.wlf.filedownloader.listener;

import unnamed.DownloadTask;

/**
 * Stand-in for the file downloader library's status listener; the library is not served here.
 * FileDownloader tells each registered listener, on the main thread, how its downloads go.
 */
public interface OnFileDownloadStatusListener {

    void onFileDownloadStatusWaiting(DownloadTask task);

    void onFileDownloadStatusPreparing(DownloadTask task);

    /**
     * The server answered; task.getFileSize() is known.
     */
    void onFileDownloadStatusPrepared(DownloadTask task);

    /**
     * downloadSpeed in KB/s, remainingTime in seconds.
     */
    void onFileDownloadStatusDownloading(DownloadTask task, float downloadSpeed, long remainingTime);

    void onFileDownloadStatusPaused(DownloadTask task);

    void onFileDownloadStatusCompleted(DownloadTask task);

    void onFileDownloadStatusFailed(String url, DownloadTask task, FileDownloadStatusFailReason failReason);

    void onFileDownloadStatusRetrying(DownloadTask task, int retryTimes);

    /**
     * Why a download failed: one of the TYPE_ constants, the url, and the exception behind it.
     */
    class FileDownloadStatusFailReason extends Exception {

        public static final String TYPE_URL_ILLEGAL = "TYPE_URL_ILLEGAL";
        public static final String TYPE_STORAGE_SPACE_IS_FULL = "TYPE_STORAGE_SPACE_IS_FULL";
        public static final String TYPE_NETWORK_DENIED = "TYPE_NETWORK_DENIED";
        public static final String TYPE_NETWORK_TIMEOUT = "TYPE_NETWORK_TIMEOUT";
        public static final String TYPE_UNKNOWN = "TYPE_UNKNOWN";

        private final String url;
        private final String type;

        public FileDownloadStatusFailReason(String url, String message, String type, Throwable cause) {
            super(message, cause);
            this.url = url;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
