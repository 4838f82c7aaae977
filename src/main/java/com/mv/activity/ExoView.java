/*
 * Plays one title in a VideoView with a MediaController, given the title, its sources and its
 * subtitle links as intent extras that start packs. onCreate picks the source whose src equals the
 * lp extra, or else the first one, and starts playback at once. When a subtitle link is present,
 * the first one is fetched over HTTP while the video plays. It is attached as a WebVTT track only
 * when the response arrives, and a failed fetch leaves the video without subtitles.
 */
package com.mv.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.mv.bean.DetailBean;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.HttpCallback;
import unnamed.HttpError;
import unnamed.HttpTask;

/** Plays the source of a title whose src is lp (else the first), with the first subtitle track if any. */
public class ExoView extends AppCompatActivity {
    public VideoView videoView;

    /**
     * The lists are passed as ArrayLists of Serializable items so that they fit into the intent as
     * serializable extras; onCreate reads them back under the same keys.
     */
    public static void start(Context context, String title, String lp, String auth,
                             ArrayList<DetailBean.Drecturl> drecturl, ArrayList<String> cnsubtitle) {
        Intent intent = new Intent(context, ExoView.class);
        intent.putExtra("title", title);
        intent.putExtra("lp", lp);
        intent.putExtra("drecturl", drecturl);
        intent.putExtra("cnsubtitle", cnsubtitle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        videoView = new VideoView(this);
        setContentView(videoView);
        List<DetailBean.Drecturl> sources = (List<DetailBean.Drecturl>) intent.getSerializableExtra("drecturl");
        // The first source is the default, so the list must hold at least one source.
        DetailBean.Drecturl chosen = sources.get(0);
        for (DetailBean.Drecturl source : sources) {
            // TextUtils.equals treats two nulls as equal, so a missing lp extra matches a source
            // whose src is also null.
            if (TextUtils.equals(source.src, intent.getStringExtra("lp"))) {
                chosen = source;
                break;
            }
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(chosen.link));
        // Subtitles are optional: a null or empty list skips the fetch.
        List<String> subtitles = (List<String>) intent.getSerializableExtra("cnsubtitle");
        if (subtitles != null && subtitles.size() > 0) {
            new HttpTask(subtitles.get(0)).execute(new HttpCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // The response text is turned back into UTF-8 bytes and added as a text/vtt
                    // track tagged with the device's language code.
                    videoView.addSubtitleSource(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)),
                            MediaFormat.createSubtitleFormat("text/vtt", Locale.getDefault().getLanguage()));
                }

                @Override
                public void onError(HttpError error) {
                }
            });
        }
        // Playback starts without waiting for the subtitle fetch.
        videoView.start();
    }
}
