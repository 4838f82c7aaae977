/*
 * When a download finishes, offers the file to the system package installer through a content uri
 * from FileProvider, started from the main activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.mv.activity.ziMain;

import java.io.File;

/** Opens each finished download for install. */
public class DownloadListener {
    private final ziMain activity;

    public DownloadListener(ziMain activity) {
        this.activity = activity;
    }

    public void onComplete(File file) {
        // The file is shared as a content uri, under the package name plus ".fileprovider", rather
        // than as a raw file path.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
