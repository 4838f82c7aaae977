/*
 * Fetches a URL's body off the main thread and hands the result back on it. execute makes a
 * Handler on the main looper, then a new thread calls open, drains the stream into memory with
 * copy, decodes it as UTF-8 and posts onSuccess. An IOException from any of these steps, a non-2xx
 * status included, is posted as onError with the exception's text. The callback runs on the main
 * thread, and at most one of its methods is called per execute.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A GET request run on a worker thread; its callback hears the body or the error on the main thread. */
public class HttpTask {
    private final String url;

    public HttpTask(String url) {
        this.url = url;
    }

    public void execute(final HttpCallback<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the body stream before either callback is posted; if
                // open throws, there is no stream and control goes straight to the catch.
                try (InputStream in = open(url)) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    copy(in, body);
                    final String response = new String(body.toByteArray(), StandardCharsets.UTF_8);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new HttpError(e.toString()));
                        }
                    });
                }
            }
        }).start();
    }

    /** The body of a GET on url; a status other than 2xx is an error. */
    static InputStream open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        // Integer division keeps the status class: 200 and 204 give 2 and pass, while 304 gives 3
        // and 404 gives 4, so both throw.
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection.getInputStream();
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop. Neither stream is closed here;
        // the caller owns both.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
