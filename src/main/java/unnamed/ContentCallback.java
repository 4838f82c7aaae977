package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.mv.activity.ziMain;
import com.mv.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the home screen with the tabs of the home response (a list of tabs, each a title and its
 * items) and closes the loading dialog; keeps every loaded title for Search.
 */
public class ContentCallback implements HttpCallback<String> {
    /**
     * Static and refilled on each good load; Search reads it.
     */
    public static final List<DetailBean.Morelike> titles = new ArrayList<>();
    private final ziMain activity;

    public ContentCallback(ziMain activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        List<MoviePagerAdapter.Tab> tabs;
        try {
            tabs = new Gson().fromJson(response, new TypeToken<List<MoviePagerAdapter.Tab>>() {
            }.getType());
        } catch (JsonParseException e) {
            tabs = null;
        }
        if (tabs == null) {
            onError(new HttpError("unreadable home response"));
            return;
        }
        // Cleared only after a good parse, so a failed load keeps the earlier titles.
        titles.clear();
        for (MoviePagerAdapter.Tab tab : tabs) {
            titles.addAll(tab.items);
        }
        // Each load installs a new adapter, replacing the tabs instead of merging with them.
        activity.pagerAdapter = new MoviePagerAdapter(activity.getSupportFragmentManager(), tabs);
        activity.mViewPager.setAdapter(activity.pagerAdapter);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onError(HttpError error) {
        // The loading dialog closes on both paths, success and error.
        activity.loadingDialog.dismiss();
        ToastHelper.show("load error");
    }
}
