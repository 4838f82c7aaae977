/*
 * Logs a "report" event with an empty Bundle through Analytics.logger.
 */
package unnamed;

import android.os.Bundle;

/** Sends the install report. */
public class ReportTask implements Runnable {
    @Override
    public void run() {
        Analytics.logger.logEvent("report", new Bundle());
    }
}
