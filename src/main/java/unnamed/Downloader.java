package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Downloads, one after another on its task's thread, each url it is given to filePath. */
public class Downloader {
    /** The downloaded build's name, after cacheDir. */
    public static final String fileName = "/update.apk";
    public DownloadListener listener;
    public String cacheDir;
    /**
     * Every url is written to this one path, so each download replaces the one before.
     */
    public String filePath;
    /**
     * Unbounded, so download never blocks; urls wait in the order they came.
     */
    final BlockingQueue<String> urls = new LinkedBlockingQueue<>();
    /**
     * The task must be run on its own thread, since it blocks waiting on this queue.
     */
    public final DownloaderTask task = new DownloaderTask(this);

    public void download(String url) {
        urls.add(url);
    }
}
