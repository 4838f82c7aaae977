package unnamed;

/** Confirms the question of its callback. */
public class ConfirmTask implements Runnable {
    private final ConfirmCallback callback;

    public ConfirmTask(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Confirms without asking, on whatever thread runs this task.
        callback.onConfirm();
    }
}
