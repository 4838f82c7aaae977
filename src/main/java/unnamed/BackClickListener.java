package unnamed;

import android.view.View;

import com.mv.activity.lkDetail;

/** The detail toolbar's back arrow: closes the screen. */
public class BackClickListener implements View.OnClickListener {
    private final lkDetail detail;

    public BackClickListener(lkDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Closes only the screen it was made for.
        detail.finish();
    }
}
