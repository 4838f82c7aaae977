package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mv.activity.lkDetail;
import com.mv.bean.DetailBean;

/** Binds the detail response into the screen that asked for it; a body that does not parse is dropped. */
public class DetailCallback implements HttpCallback<String> {
    private final lkDetail detail;

    public DetailCallback(lkDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onSuccess(String response) {
        try {
            DetailBean bean = new Gson().fromJson(response, DetailBean.class);
            // At least one gotyoudata entry is needed; otherwise nothing is bound and the screen
            // stays as it was.
            if (bean != null && bean.gotyoudata != null && bean.gotyoudata.size() > 0) {
                lkDetail.bindDetail(detail, bean);
            }
        } catch (JsonParseException e) {
            Log.w("DetailCallback", "unreadable detail", e);
        }
    }

    @Override
    public void onError(HttpError error) {
        // A failed request is only logged; the screen is left unchanged.
        Log.w("DetailCallback", error.message);
    }
}
