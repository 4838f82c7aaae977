package unnamed;

import android.view.View;

import com.mv.activity.lkDetail;

/** The detail's play button: plays as a tap on the poster does. */
public class RecClickListener implements View.OnClickListener {
    private final lkDetail detail;

    public RecClickListener(lkDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Routes through the poster's handler, so both taps share one play path.
        detail.onViewClick(detail.mImgChannel);
    }
}
