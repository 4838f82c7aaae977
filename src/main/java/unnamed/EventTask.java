/*
 * A runnable that sends an analytics event named "event" with an empty bundle.
 */
package unnamed;

import android.os.Bundle;

/** Sends the launch event. */
public class EventTask implements Runnable {
    @Override
    public void run() {
        Analytics.logger.logEvent("event", new Bundle());
    }
}
