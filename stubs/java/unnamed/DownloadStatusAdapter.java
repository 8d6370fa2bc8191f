package unnamed;

import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;

/**
 * Stand-in for the file downloader library's empty status listener; the library is not served
 * here. Every callback does nothing; subclasses override what they need.
 */
public abstract class DownloadStatusAdapter implements OnFileDownloadStatusListener {

    @Override
    public void onFileDownloadStatusWaiting(DownloadTask task) {
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadTask task) {
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadTask task) {
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadTask task, float downloadSpeed, long remainingTime) {
    }

    @Override
    public void onFileDownloadStatusPaused(DownloadTask task) {
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadTask task) {
    }

    @Override
    public void onFileDownloadStatusFailed(String url, DownloadTask task, FileDownloadStatusFailReason failReason) {
    }

    @Override
    public void onFileDownloadStatusRetrying(DownloadTask task, int retryTimes) {
    }
}
