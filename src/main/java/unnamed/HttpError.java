package unnamed;

/** Why a request failed. */
public class HttpError {
    /**
     * Readable reason for the failure; HttpTask fills it with the exception's toString.
     */
    public final String message;

    public HttpError(String message) {
        this.message = message;
    }
}
