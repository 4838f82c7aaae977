/*
 * Base for the Robolectric screen tests. Before each test it resets the static state that outlives
 * a single activity. serve starts a local HTTP server on first use, and stopServer shuts it down
 * after the test. The helpers run the main looper so that posted work completes inside the test.
 */
package com.mv.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mv.utils.ojhHelpBean;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigManager;
import unnamed.ContentCallback;

/** Shared set-up of the screen tests: clean static state, a local HTTP server, waits and taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    HttpServer server;

    /**
     * These statics would otherwise carry config, queued ads, loaded titles and the splash
     * interstitial over from an earlier test.
     */
    @Before
    public void resetState() {
        ConfigManager.getInstance().config = new ojhHelpBean();
        ConfigManager.getInstance().channel = null;
        ziMain.pendingItems.clear();
        ContentCallback.titles.clear();
        Splash.interstitial = null;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves body at path on 127.0.0.1 and returns its url. */
    String serve(String path, String body) throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port; each later serve adds its path to this same
            // server.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        // The length header counts bytes, not characters, so the body is encoded before the
        // response is sent.
        final byte[] bytes = body.getBytes("UTF-8");
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    static void await(Callable<Boolean> done) throws Exception {
        // 250 rounds of 20 ms give the 5 s limit. Idling lets callbacks posted from worker
        // threads, such as HttpTask's, run between checks, and the final assert fails the test if
        // done never holds.
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list that a screen shows as its whole content. */
    static RecyclerView list(Activity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the item at position as the list shows it. */
    static View clickItem(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound, so the tap works whether or not the list has laid
        // out that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        click(holder.itemView);
        return holder.itemView;
    }
}
