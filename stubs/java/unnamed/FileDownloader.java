/*
 * Runs each download on a thread of its own. start registers the task by url, so a second start of
 * a url that is still running is ignored. download then takes it through preparing, prepared and a
 * read loop that checks the paused flag before each write, and ends with a rename and completed.
 * Each step goes through report, which posts to the main looper and calls every status listener,
 * then every change listener. Exceptions become a fail reason chosen by their type, and the
 * finally block removes the url from running, so the same url can be started again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

/**
 * Stand-in for the file downloader library's FileDownloader; the library is not served here.
 * Downloads a url over HTTP on a thread of its own into AppPaths.DOWNLOAD_DIR, under the name
 * FileNames.fromUrl gives it (written to a ".temp" file first, renamed when complete), and tells
 * the registered listeners on the main thread: waiting, preparing, prepared (size known),
 * downloading (progress), then completed, paused or failed with its reason.
 */
public class FileDownloader {

    private static final int WAITING = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int DOWNLOADING = 3;
    private static final int PAUSED = 4;
    private static final int COMPLETED = 5;
    private static final int FAILED = 6;

    /**
     * The least time between two progress reports.
     */
    private static final long REPORT_INTERVAL_MS = 100;
    private static final int TIMEOUT_MS = 15000;

    private static final List<OnFileDownloadStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnDownloadFileChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    /**
     * The running downloads by url.
     */
    private static final Map<String, DownloadTask> running = new ConcurrentHashMap<>();

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        statusListeners.add(listener);
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        statusListeners.remove(listener);
    }

    public static void registerDownloadFileChangeListener(OnDownloadFileChangeListener listener) {
        changeListeners.add(listener);
    }

    public static void unregisterDownloadFileChangeListener(OnDownloadFileChangeListener listener) {
        changeListeners.remove(listener);
    }

    /**
     * Starts downloading the url; does nothing while that url is downloading already.
     */
    public static void start(String url) {
        final DownloadTask task = new DownloadTask(url, FileNames.fromUrl(url, "UTF-8"), AppPaths.DOWNLOAD_DIR);
        if (running.putIfAbsent(url, task) != null) {
            return;
        }
        report(task, WAITING, 0, 0, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        }, "FileDownloader").start();
    }

    /**
     * Stops every running download; each reports paused.
     */
    public static void pauseAll() {
        for (DownloadTask task : running.values()) {
            task.paused = true;
        }
    }

    private static void download(DownloadTask task) {
        String url = task.getUrl();
        File file = new File(task.getFilePath());
        File temp = new File(file.getPath() + ".temp");
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        boolean completed = false;
        try {
            report(task, PREPARING, 0, 0, null);
            URLConnection urlConnection = new URL(url).openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new MalformedURLException("not an http url: " + url);
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new FileDownloadStatusFailReason(url, "HTTP " + code, FileDownloadStatusFailReason.TYPE_UNKNOWN, null);
            }
            task.fileSize = connection.getContentLength();
            File dir = file.getParentFile();
            dir.mkdirs();
            if (task.fileSize > dir.getUsableSpace()) {
                throw new FileDownloadStatusFailReason(url, "no room for " + task.fileSize + " bytes",
                        FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL, null);
            }
            report(task, PREPARED, 0, 0, null);

            in = connection.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            long startTime = SystemClock.elapsedRealtime();
            long lastReport = startTime;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (task.paused) {
                    report(task, PAUSED, 0, 0, null);
                    return;
                }
                out.write(buffer, 0, n);
                task.downloadedSize += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= REPORT_INTERVAL_MS) {
                    lastReport = now;
                    reportProgress(task, now - startTime);
                }
            }
            out.close();
            out = null;
            if (!temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp + " to " + file);
            }
            completed = true;
            reportProgress(task, SystemClock.elapsedRealtime() - startTime);
            report(task, COMPLETED, 0, 0, null);
        } catch (FileDownloadStatusFailReason reason) {
            report(task, FAILED, 0, 0, reason);
        } catch (MalformedURLException | IllegalArgumentException e) {
            report(task, FAILED, 0, 0, new FileDownloadStatusFailReason(url, e.getMessage(),
                    FileDownloadStatusFailReason.TYPE_URL_ILLEGAL, e));
        } catch (SocketTimeoutException e) {
            report(task, FAILED, 0, 0, new FileDownloadStatusFailReason(url, e.getMessage(),
                    FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT, e));
        } catch (ConnectException | UnknownHostException e) {
            report(task, FAILED, 0, 0, new FileDownloadStatusFailReason(url, e.getMessage(),
                    FileDownloadStatusFailReason.TYPE_NETWORK_DENIED, e));
        } catch (IOException e) {
            report(task, FAILED, 0, 0, new FileDownloadStatusFailReason(url, e.getMessage(),
                    FileDownloadStatusFailReason.TYPE_UNKNOWN, e));
        } finally {
            close(in);
            close(out);
            if (connection != null) {
                connection.disconnect();
            }
            if (!completed) {
                // A paused or failed download loses its partial temp file here, so a later start
                // begins again from the first byte, unlike the library, which keeps a paused
                // download's progress so it can resume.
                temp.delete();
            }
            running.remove(url);
        }
    }

    /**
     * Speed in KB/s and the seconds left at that speed; sent only once the size is known.
     */
    private static void reportProgress(DownloadTask task, long elapsedMs) {
        if (task.fileSize <= 0) {
            return;
        }
        float speed = task.downloadedSize / 1024f / Math.max(elapsedMs, 1) * 1000;
        long remaining = speed > 0 ? (long) ((task.fileSize - task.downloadedSize) / 1024f / speed) : 0;
        report(task, DOWNLOADING, speed, remaining, null);
    }

    private static void report(final DownloadTask task, final int status, final float speed, final long remaining,
                               final FileDownloadStatusFailReason reason) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnFileDownloadStatusListener listener : statusListeners) {
                    switch (status) {
                        case WAITING:
                            listener.onFileDownloadStatusWaiting(task);
                            break;
                        case PREPARING:
                            listener.onFileDownloadStatusPreparing(task);
                            break;
                        case PREPARED:
                            listener.onFileDownloadStatusPrepared(task);
                            break;
                        case DOWNLOADING:
                            listener.onFileDownloadStatusDownloading(task, speed, remaining);
                            break;
                        case PAUSED:
                            listener.onFileDownloadStatusPaused(task);
                            break;
                        case COMPLETED:
                            listener.onFileDownloadStatusCompleted(task);
                            break;
                        case FAILED:
                            listener.onFileDownloadStatusFailed(task.getUrl(), task, reason);
                            break;
                    }
                }
                for (OnDownloadFileChangeListener listener : changeListeners) {
                    if (status == WAITING) {
                        listener.onDownloadFileCreated(task);
                    } else {
                        listener.onDownloadFileUpdated(task, status == DOWNLOADING
                                ? OnDownloadFileChangeListener.Type.DOWNLOADED_SIZE
                                : OnDownloadFileChangeListener.Type.DOWNLOAD_STATUS);
                    }
                }
            }
        });
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
