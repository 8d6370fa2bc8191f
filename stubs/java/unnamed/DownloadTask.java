package unnamed;

/**
 * Stand-in for the file downloader library's download record; the library is not served here.
 * One download by FileDownloader: its url, the file it is saved to, and its sizes in bytes.
 */
public class DownloadTask {

    private final String url;
    private final String fileName;
    private final String filePath;
    volatile int fileSize = -1;
    volatile int downloadedSize;
    volatile boolean paused;

    DownloadTask(String url, String fileName, String dir) {
        this.url = url;
        this.fileName = fileName;
        this.filePath = new java.io.File(dir, fileName).getAbsolutePath();
    }

    public String getUrl() {
        return url;
    }

    /**
     * -1 until the server has told the size.
     */
    public int getFileSize() {
        return fileSize;
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
