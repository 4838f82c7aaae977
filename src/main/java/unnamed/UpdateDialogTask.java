package unnamed;

/** Shows the update dialog unless it is showing already. */
public class UpdateDialogTask implements Runnable {
    private final UpdateDialog dialog;

    public UpdateDialogTask(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Keeps a repeated run from showing the dialog a second time.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
