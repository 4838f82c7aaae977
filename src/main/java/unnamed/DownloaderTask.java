/*
 * Runs a loop that takes urls from the downloader's queue one at a time, streams each to the
 * downloader's filePath, and then posts the finished file to the listener on the main thread.
 * Downloads are handled in order and never overlap. The loop ends only when its thread is
 * interrupted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Waits for the downloader's urls and writes each to its filePath; the listener hears of each file on the main thread. */
public class DownloaderTask implements Runnable {
    private final Downloader downloader;

    public DownloaderTask(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            try {
                // take blocks until a url is queued.
                String url = downloader.urls.take();
                // Every download writes to the same filePath, so each one replaces the last.
                final File file = new File(downloader.filePath);
                // Try-with-resources closes both streams, even when the copy fails.
                try (InputStream in = HttpTask.open(url); OutputStream out = new FileOutputStream(file)) {
                    HttpTask.copy(in, out);
                }
                // The listener starts an activity, so the call is posted to the main looper.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        downloader.listener.onComplete(file);
                    }
                });
            } catch (IOException e) {
                Log.w("Downloader", "download failed", e);
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the task.
                return;
            }
        }
    }
}
