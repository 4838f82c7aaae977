/*
 * A runnable that sends an analytics event called "channel", carrying the config's channel string
 * under the same key.
 */
package unnamed;

import android.os.Bundle;

/** Logs the channel that the app came from. */
public class ChannelTask implements Runnable {
    private final ConfigManager config;

    public ChannelTask(ConfigManager config) {
        this.config = config;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        // The channel is read when the task runs, not when it is built.
        bundle.putString("channel", config.channel);
        Analytics.logger.logEvent("channel", bundle);
    }
}
