package unnamed;

/** Hears, on the main thread, how an HttpTask ended. */
public interface HttpCallback<T> {
    void onSuccess(T response);

    /**
     * Also called when no response came at all, as DbResponseTask does.
     */
    void onError(HttpError error);
}
