/*
 * Shows a confirm dialog whose rate button, labelled from the rate string, opens
 * ApiUtils.storeLink in a viewer; INSTANCE holds no state, so each show builds a fresh dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fullhd.movietrail.onlinefree.R;

/** Asks for a rating; its rate button opens the app's store page. */
public class RateDialog {
    private static final RateDialog INSTANCE = new RateDialog();

    public static RateDialog getInstance() {
        return INSTANCE;
    }

    public void show(final Activity activity, String title, String text, String laterText) {
        new ConfirmDialog(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUtils.storeLink(activity))));
            }
        }, title, text, activity.getString(R.string.rate), laterText).show(activity);
    }
}
