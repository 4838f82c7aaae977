/*
 * Shows text as a short toast on the application context.
 */
package unnamed;

import android.widget.Toast;

import com.app.MyApp;

public class ToastHelper {
    public static void show(String text) {
        Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
