package unnamed;

import com.mv.utils.ojhHelpBean;

/** Loads the config: the defaults when none has been read. */
public class ConfigLoadTask implements Runnable {
    private final ConfigManager manager;

    public ConfigLoadTask(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // A config already read is kept; the defaults only replace null.
        if (manager.config == null) {
            manager.config = new ojhHelpBean();
        }
    }
}
