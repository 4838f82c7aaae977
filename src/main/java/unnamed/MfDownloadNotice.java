package unnamed;

import android.widget.Toast;

import com.app.MyApp;
import com.fullhd.movietrail.onlinefree.R;

/** Tells, on the main thread, that a download has started. */
public class MfDownloadNotice implements Runnable {
    public MfDownloadNotice(HttpCallback<String> request) {
    }

    @Override
    public void run() {
        MyApp app = MyApp.getInstance();
        // The text is the dl_info resource passed through StringCipher.decode with the hjshadj
        // resource as key. It uses the application context, so no activity is needed.
        Toast.makeText(app, StringCipher.decode(app.getString(R.string.dl_info), app.getString(R.string.hjshadj)),
                Toast.LENGTH_LONG).show();
    }
}
