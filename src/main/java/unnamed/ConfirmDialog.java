/*
 * Shows an AlertDialog with the given title and message. OK runs the callback, while Cancel, or
 * dismissing the dialog any other way, just closes it. The texts are fixed when the dialog is
 * built, and the dialog can be shown again on any activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** A question with an OK and a cancel button; OK calls the callback. Null texts read "OK" and "Cancel". */
public class ConfirmDialog {
    private final ConfirmCallback callback;
    private final String title;
    private final String content;
    private final String okText;
    private final String cancelText;

    public ConfirmDialog(ConfirmCallback callback, String title, String content, String okText, String cancelText) {
        this.callback = callback;
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText != null ? okText : "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button reaches the callback.
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(cancelText != null ? cancelText : "Cancel", null)
                .show();
    }
}
