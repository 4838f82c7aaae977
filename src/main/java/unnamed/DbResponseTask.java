package unnamed;

/** Tells the request's callback that no response came. */
public class DbResponseTask implements Runnable {
    private final HttpCallback<String> callback;

    public DbResponseTask(HttpCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always reports an error; never calls onSuccess.
        callback.onError(new HttpError("no response"));
    }
}
