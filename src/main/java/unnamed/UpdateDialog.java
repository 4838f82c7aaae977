package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mv.activity.ziMain;

/**
 * Offers the new build named in the config; its update button downloads it through the main
 * screen's downloader, after asking for the storage permissions (request 111) when they are missing.
 * A forced update cannot be cancelled.
 */
public class UpdateDialog extends AlertDialog {
    public boolean isForce;
    public String appName;
    public String content;
    private final ziMain activity;

    public UpdateDialog(ziMain activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void show() {
        // Title, message and cancelability are read from the fields on each show, so set them
        // before calling it.
        setTitle(appName);
        setMessage(content);
        setCancelable(!isForce);
        setButton(BUTTON_POSITIVE, "Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                update();
            }
        });
        super.show();
    }

    private void update() {
        String url = ConfigManager.getInstance().config.url;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            // A single missing permission is enough to ask for both again.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The url is parked on the activity, so the permission result can start the
                // download after the grant.
                activity.pendingPath = url;
                ActivityCompat.requestPermissions(activity, permissions, 111);
                // Nothing downloads on this path; the grant result takes over.
                return;
            }
        }
        // Reached only when both permissions are already granted.
        activity.downloader.download(url);
    }
}
