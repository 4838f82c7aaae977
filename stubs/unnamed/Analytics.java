// Stand-in for the analytics service (not rebuilt): each event goes to the log under the tag "Analytics".
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class Analytics {
    public static final Analytics logger = new Analytics();

    /** Logs the event with its parameters. */
    public void logEvent(String event, Bundle params) {
        Log.i("Analytics", event + " " + params);
    }
}
