/*
 * Drives lkDetail in Robolectric, with each test checking one job of the screen. open launches the
 * screen from a plain host activity and, when given sources, feeds it a built detail response
 * through DetailCallback. fullMode sets the first-launch time back a day and enables downloads.
 * downloads reads the shadow DownloadManager's queue, and download combines fullMode with a tap
 * and a confirm. Sources served from the local server are fetched on worker threads, so those
 * tests wait with await.
 */
package com.mv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fullhd.movietrail.onlinefree.R;
import com.mv.bean.dao.FavoriteDao;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.ConfigManager;
import unnamed.DetailCallback;
import unnamed.ScheduleUtils;
import unnamed.SourceParser;

/** The jobs of the detail screen: opened by lkDetail.launch, fed a detail response through DetailCallback. */
public class DetailScreenTest extends AppTest {
    /**
     * Two sources, sv then ol; the first play and the first download both use a.mp4.
     */
    static final String TWO_SOURCES = "[{'src':'sv','link':'https://cdn.test/a.mp4'},{'src':'ol','link':'https://cdn.test/b.mp4'}]";

    ActivityController<lkDetail> controller;

    /**
     * Written with single quotes for readability and made into JSON by the replace. drecturl is
     * inserted unquoted, so callers pass a JSON array or the literal null.
     */
    static String response(String id, String drecturl) {
        return ("{'gotyoudata':[{'unid':'" + id + "','unmee':'Night Train','unthum':'https://cdn.test/p.jpg','detum':'Channel 4',"
                + "'descun':'<b>A long</b> ride','ratun':'7.5','contun':'1200','yago':'2019','lp':'ol','auth':'k',"
                + "'drecturl':" + drecturl + ",'cnsubtitle':[]}],'cates':['Ann','Bob'],'cates2':['Drama','Crime'],"
                + "'morelike':[{'id':'m2','name':'Day Train'},{'id':'m3','name':'Bus'}]}").replace('\'', '"');
    }

    /**
     * A Java null drecturl feeds no response, leaving the screen as it is just after creation; the
     * controller is kept for the newIntent check.
     */
    lkDetail open(String id, String drecturl) {
        lkDetail.launch(Robolectric.buildActivity(Activity.class).setup().get(), id);
        controller = Robolectric.buildActivity(lkDetail.class, next()).setup();
        if (drecturl != null) {
            new DetailCallback(controller.get()).onSuccess(response(id, drecturl));
        }
        return controller.get();
    }

    static void fullMode() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ScheduleUtils.setTime(yesterday);
        ConfigManager.getInstance().config.hasDownload = true;
    }

    /**
     * The shadow records each enqueued request in order, so getRequest(i) is the i-th download
     * started in the test.
     */
    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Opens a title with these sources in full mode, taps download and confirms. */
    lkDetail download(String drecturl) {
        fullMode();
        lkDetail detail = open("m1", drecturl);
        click(detail.findViewById(R.id.btndownnn));
        confirm();
        return detail;
    }

    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void responseIsShown() {
        lkDetail detail = open("m1", TWO_SOURCES);
        assertEquals("Night Train", detail.mCollapsingToolbarLayout.getTitle().toString());
        // The description's HTML tags are dropped, and the rating gets a /10 suffix; each of the
        // three lists receives its two entries.
        assertEquals("A long ride", detail.mTvDescription.getText().toString());
        assertEquals("7.5/10", detail.mTvRate.getText().toString());
        assertEquals("1200", detail.mTvView.getText().toString());
        assertEquals("2019", detail.mTvYear.getText().toString());
        assertEquals("Channel 4", detail.mChannelText.getText().toString());
        assertEquals(2, detail.mCate1Rv.getAdapter().getItemCount());
        assertEquals(2, detail.mCate2Rv.getAdapter().getItemCount());
        assertEquals(2, detail.mMorelikeRv.getAdapter().getItemCount());
        assertNotNull(detail.mImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // Setting gotube changes the shown title, and a body that is not JSON leaves detailBean
        // null.
        ConfigManager.getInstance().config.gotube = true;
        assertEquals("trail_dNight Train", open("m1", TWO_SOURCES).mCollapsingToolbarLayout.getTitle().toString());
        lkDetail broken = open("m9", null);
        new DetailCallback(broken).onSuccess("{not json");
        assertNull(broken.detailBean);
    }

    @Test
    public void favouriteTogglesTheSavedRow() {
        lkDetail detail = open("m1", null);
        // Before any response there is nothing to save, so this tap stores no row.
        click(detail.mFavoriteIv);
        assertTrue(LitePal.findAll(FavoriteDao.class).isEmpty());
        new DetailCallback(detail).onSuccess(response("m1", TWO_SOURCES));
        click(detail.mFavoriteIv);
        FavoriteDao saved = LitePal.findAll(FavoriteDao.class).get(0);
        assertEquals("m1 Night Train https://cdn.test/p.jpg", saved.getUnid() + " " + saved.getUnname() + " " + saved.getUnimg());
        assertEquals(R.drawable.ic_favorite_fav, shadowOf(detail.mFavoriteIv.getDrawable()).getCreatedFromResId());
        // A newly opened detail for m1 reads the saved row and shows the filled icon.
        assertEquals(R.drawable.ic_favorite_fav, shadowOf(open("m1", null).mFavoriteIv.getDrawable()).getCreatedFromResId());
        // A third tap deletes the row and restores the empty icon.
        click(detail.mFavoriteIv);
        assertTrue(LitePal.findAll(FavoriteDao.class).isEmpty());
        assertEquals(R.drawable.ic_favoritez, shadowOf(detail.mFavoriteIv.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playOpensTheWebPageOrThePlayerAfterConfirming() {
        lkDetail detail = open("m1", "[]");
        // With no sources, the poster opens YYView with a url built from the title, its space
        // encoded as a plus.
        click(detail.mImgChannel);
        Intent web = next();
        assertEquals(YYView.class.getName(), web.getComponent().getClassName());
        assertEquals("yyurlNight+Train", web.getStringExtra("url"));

        detail = open("m2", TWO_SOURCES);
        // With sources, the play button starts nothing until the dialog is confirmed; after that
        // the player gets the first link.
        click(detail.mTvRec);
        assertNull(next());
        confirm();
        ExoView player = Robolectric.buildActivity(ExoView.class, next()).setup().get();
        assertEquals("https://cdn.test/a.mp4", ((ShadowVideoView) shadowOf(player.videoView)).getVideoURIString());
        // A second tap on the poster opens the player with the next link, b.mp4, without another
        // confirm.
        click(detail.mImgChannel);
        player = Robolectric.buildActivity(ExoView.class, next()).setup().get();
        assertEquals("https://cdn.test/b.mp4", ((ShadowVideoView) shadowOf(player.videoView)).getVideoURIString());
    }

    @Test
    public void descriptionTogglesLength() {
        lkDetail detail = open("m1", TWO_SOURCES);
        // Each tap switches between the 10-line and 100-line limits.
        click(detail.mTvDescription);
        assertEquals(100, detail.mTvDescription.getMaxLines());
        click(detail.mTvDescription);
        assertEquals(10, detail.mTvDescription.getMaxLines());
    }

    @Test
    public void moreLikeThisListsAndRelaunchesTheDetail() {
        lkDetail detail = open("m1", TWO_SOURCES);
        // View all opens More with the two more-like titles; its second item relaunches the detail
        // for m3.
        click(detail.findViewById(R.id.viewall));
        More more = Robolectric.buildActivity(More.class, next()).setup().get();
        assertEquals(2, list(more).getAdapter().getItemCount());
        clickItem(list(more), 1);
        assertEquals("m3", next().getStringExtra("id"));

        // The scroll is moved first so that the final check proves a new intent resets it to the
        // top.
        detail.mNestedScrollView.scrollTo(0, 300);
        clickItem(detail.mMorelikeRv, 0);
        Intent intent = next();
        assertEquals("m2", intent.getStringExtra("id"));
        // Delivering the intent to the running controller keeps the same lkDetail instance.
        controller.newIntent(intent);
        assertSame(detail, controller.get());
        assertEquals(0, detail.mNestedScrollView.getScrollY());
    }

    @Test
    public void downloadIsOfferedOnlyInFullMode() {
        lkDetail detail = open("m1", TWO_SOURCES);
        // Outside full mode the download row is hidden, and a tap enqueues nothing.
        assertEquals(View.GONE, detail.downRL.getVisibility());
        click(detail.findViewById(R.id.btndownnn));
        assertEquals(0, downloads().getRequestCount());

        fullMode();
        detail = open("m1", TWO_SOURCES);
        assertEquals(View.VISIBLE, detail.downRL.getVisibility());
        // In full mode a tap only raises the confirm dialog. Confirming enqueues the first source,
        // titled with the name plus a suffix resource, and shows a toast.
        click(detail.findViewById(R.id.btndownnn));
        assertEquals(0, downloads().getRequestCount());
        confirm();
        assertEquals(1, downloads().getRequestCount());
        assertEquals("https://cdn.test/a.mp4", shadowOf(downloads().getRequest(0)).getUri().toString());
        assertEquals("Night Trainsufix", shadowOf(downloads().getRequest(0)).getTitle().toString());
        assertEquals("dl_info", ShadowToast.getTextOfLatestToast());
        // A later tap enqueues again without a dialog, which brings the count to 2.
        click(detail.findViewById(R.id.btndownnn));
        assertEquals(2, downloads().getRequestCount());
    }

    @Test
    public void downloadFetchesMfAndDbPages() throws Exception {
        // The served page carries the markers that the mf path looks for, and the link is passed
        // with an upper-case scheme; the resulting request has the url found in the page.
        String mf = serve("/mf", "<p>mfa</p><a mfb:=\"https://cdn.test/mf.mp4\">").replace("http", "HTTP");
        download("[{'src':'mf','link':'" + mf + "'}]");
        await(() -> downloads().getRequestCount() == 1);
        assertEquals("https://cdn.test/mf.mp4", shadowOf(downloads().getRequest(0)).getUri().toString());

        // This page lists two p: links and two other strings. Its download takes the count from 1
        // to 3, and the last request is the second link.
        String db = serve("/db", "dbstr dbsplit{\"p:https://cdn.test/1.mp4\", \"p:https://cdn.test/2.mp4\", \"x\", \"y\"}");
        lkDetail detail = download("[{'src':'db','link':'" + db + "'}]");
        await(() -> downloads().getRequestCount() == 3);
        assertEquals("https://cdn.test/2.mp4", shadowOf(downloads().getRequest(2)).getUri().toString());

        // SourceParser calls back at once, so no wait is needed; the second entry's src becomes
        // request 3.
        new SourceParser().parse(detail, "[{\"src\":\"\"},{\"src\":\"https://cdn.test/tb.mp4\"}]", detail.new SourceCallback());
        assertEquals("https://cdn.test/tb.mp4", shadowOf(downloads().getRequest(3)).getUri().toString());
    }

    @Test
    public void downloadReportsUnusablePagesAndTypes() throws Exception {
        // A page without the markers, and then one with only the first of them, each end in the
        // load error toast.
        String page = serve("/none", "no markers here").replace("http", "HTTP");
        download("[{'src':'mf','link':'" + page + "'}]");
        await(() -> "load error".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        page = serve("/half", "<p>mfa</p><a href=\"x\">").replace("http", "HTTP");
        download("[{'src':'mf','link':'" + page + "'}]");
        await(() -> "load error".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // An unknown type ahead of an ol source gives no toast on confirm, but the next tap
        // reports load error.
        lkDetail detail = download("[{'src':'zz','link':'https://cdn.test/z'},{'src':'ol','link':'https://cdn.test/o'}]");
        assertNull(ShadowToast.getLatestToast());
        click(detail.findViewById(R.id.btndownnn));
        assertEquals("load error", ShadowToast.getTextOfLatestToast());

        // Sources holding only ol, or no sources at all, report load error both on confirm and on
        // a later tap, and no request is enqueued.
        for (String none : new String[]{"[{'src':'ol','link':'https://cdn.test/o'}]", "null"}) {
            ShadowToast.reset();
            detail = download(none);
            assertEquals("load error", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            click(detail.findViewById(R.id.btndownnn));
            assertEquals("load error", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, downloads().getRequestCount());

        download("[{'src':'db','link':'" + serve("/dbnosplit", "dbstr only") + "'}]");
        // Waits up to 5 s until the worker posts to the main looper, then runs what it posted, so
        // this page's outcome is handled before the next download starts.
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A db page with a single p: link still yields one request.
        download("[{'src':'db','link':'" + serve("/dbshort", "dbstr dbsplit{\"p:https://cdn.test/3.mp4\"}") + "'}]");
        await(() -> downloads().getRequestCount() == 1);
    }

    @Test
    public void shareSearchAndRate() {
        lkDetail detail = open("m1", TWO_SOURCES);
        // Share opens a chooser, and the search menu item opens Search.
        click(detail.findViewById(R.id.btnshare));
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        shadowOf(detail).clickMenuItem(R.id.icsssssss);
        assertEquals(Search.class.getName(), next().getComponent().getClassName());

        // Only request code 999 with hasRate set raises the rating dialog; 999 without the flag
        // and 998 with it show nothing.
        detail.onActivityResult(999, Activity.RESULT_OK, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ConfigManager.getInstance().config.hasRate = true;
        detail.onActivityResult(998, Activity.RESULT_OK, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        detail.onActivityResult(999, Activity.RESULT_OK, null);
        assertEquals("fv_title_desc", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void adsLoadAndTheOverlayHidesAfterThreeSeconds() {
        lkDetail detail = open("m1", null);
        // A freshly opened screen has no ready interstitial and shows the loading overlay, which
        // hides once 3 s of looper time have passed.
        assertFalse(lkDetail.interstitialAd.isReady());
        assertEquals(View.VISIBLE, detail.loading_rl.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, detail.loading_rl.getVisibility());
    }

    @Test
    public void heapSortSortsAscending() {
        // Covers duplicates, a single element and an empty array, which must not throw.
        int[] values = {5, 3, 9, 3, 1, 8, 5, 0};
        lkDetail.heapSort(values);
        assertEquals("[0, 1, 3, 3, 5, 5, 8, 9]", java.util.Arrays.toString(values));
        int[] one = {4};
        lkDetail.heapSort(one);
        assertEquals(4, one[0]);
        lkDetail.heapSort(new int[0]);
    }
}
