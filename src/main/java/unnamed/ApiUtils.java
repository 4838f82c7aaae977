package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fullhd.movietrail.onlinefree.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The timestamp and signature that the app's requests carry, and sharing the app. */
public class ApiUtils {
    /** Seconds since the epoch. */
    public static String timestamp() {
        // Whole seconds: 1,700,000,000,123 ms gives "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The MD5 of the timestamp, in hex. */
    public static String sign() {
        try {
            // Hashes a fresh timestamp, so it matches the one sent only when both are read in the
            // same second.
            byte[] digest = MessageDigest.getInstance("MD5").digest(timestamp().getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so the hex is always 32 characters; signum 1 keeps the
            // value positive.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** Opens a chooser to share the app's store link. */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    static String storeLink(Context context) {
        // Built from the package name, so the link follows the application id.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
