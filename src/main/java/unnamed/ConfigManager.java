package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.mv.utils.ojhHelpBean;

import java.util.Calendar;

/** The app's config and channel, and whether the app has reached full mode. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public ojhHelpBean config = new ojhHelpBean();
    public String channel;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The installed version code, or 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Full mode begins when the span kept by ScheduleUtils.schedule has passed since the
     * first-launch time kept by ScheduleUtils.setTime. Before the first launch it is off.
     */
    public boolean isFullMode() {
        SharedPreferences prefs = ScheduleUtils.prefs();
        // Without a first-launch time, full mode stays off.
        if (!prefs.contains(ScheduleUtils.TIME)) {
            return false;
        }
        Calendar start = Calendar.getInstance();
        // Example: field DATE and amount 3 move the first-launch time three days later, and full
        // mode holds from then on.
        start.setTimeInMillis(prefs.getLong(ScheduleUtils.TIME, 0));
        // With no amount saved the span is 0, so full mode begins at first launch.
        start.add(prefs.getInt(ScheduleUtils.FIELD, Calendar.DATE), prefs.getInt(ScheduleUtils.AMOUNT, 0));
        // "Not before" makes the exact moment of the deadline count as reached.
        return !Calendar.getInstance().before(start);
    }
}
