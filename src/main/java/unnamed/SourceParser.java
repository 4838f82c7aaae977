package unnamed;

import android.app.Activity;

/** Hands a title's "sources" text to the callback as it is: the app decodes nothing here. */
public class SourceParser {
    public interface Callback {
        void onBegin();

        void onSources(String sources);
    }

    public void parse(Activity activity, String sources, Callback callback) {
        // onBegin always comes before onSources, both synchronously on the caller's thread.
        callback.onBegin();
        callback.onSources(sources);
    }
}
