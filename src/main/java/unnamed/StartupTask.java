package unnamed;

import android.os.Bundle;

/** Logs the app's first start. */
public enum StartupTask implements Runnable {
    /**
     * The single enum constant gives one shared, stateless runnable.
     */
    INSTANCE;

    @Override
    public void run() {
        Analytics.logger.logEvent("first_start", new Bundle());
    }
}
