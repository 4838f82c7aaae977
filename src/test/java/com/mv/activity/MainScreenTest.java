/*
 * Drives ziMain and the screens it opens in Robolectric, starting the activity afresh in each
 * test. startWithHome also feeds HOME through ContentCallback and idles the looper, so the pager
 * builds its fragments. Other tests set config fields, saved favourites or preferences before
 * start. They then read the results from dialogs, started intents, toasts, the Analytics log and
 * the shadow looper.
 */
package com.mv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fullhd.movietrail.onlinefree.R;
import com.mv.bean.dao.FavoriteDao;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigManager;
import unnamed.ContentCallback;
import unnamed.ScheduleUtils;
import unnamed.UpdateDialog;

/** The jobs of the main screen, each from its start. */
public class MainScreenTest extends AppTest {
    /**
     * Two tabs of two titles each; one title in each tab begins with "Fast", which the search test
     * relies on.
     */
    static final String HOME = ("[{'title':'Action','items':[{'id':'a1','name':'Fast Cars'},{'id':'a2','name':'Big Fight'}]},"
            + "{'title':'Drama','items':[{'id':'d1','name':'Long Road'},{'id':'d2','name':'Fast Hearts'}]}]").replace('\'', '"');

    ziMain start() {
        return Robolectric.buildActivity(ziMain.class).setup().get();
    }

    ziMain startWithHome() {
        ziMain main = start();
        new ContentCallback(main).onSuccess(HOME);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void homeResponseFillsTabsAndATitleOpensItsDetail() {
        ziMain main = startWithHome();
        // The response dismisses the loading dialog and makes one tab per entry, named by its
        // title.
        assertFalse(main.loadingDialog.isShowing());
        assertEquals(2, main.mTabLayout.getTabCount());
        assertEquals("Action", main.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("Drama", main.mTabLayout.getTabAt(1).getText().toString());
        // Each page's view is the list itself; tapping its second item opens the detail for a2.
        RecyclerView list = (RecyclerView) main.pagerAdapter.getFragments().get(0).getView();
        assertEquals(2, list.getAdapter().getItemCount());
        View item = clickItem(list, 1);
        assertEquals("Big Fight", ((TextView) item.findViewById(R.id.item_name)).getText().toString());
        Intent intent = next();
        assertEquals(lkDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("a2", intent.getStringExtra("id"));
    }

    @Test
    public void unreadableHomeResponseShowsLoadError() {
        ziMain main = start();
        // A body that is not the expected JSON closes the loading dialog, shows load error and
        // builds no pager.
        new ContentCallback(main).onSuccess("<html>");
        assertFalse(main.loadingDialog.isShowing());
        assertEquals("load error", ShadowToast.getTextOfLatestToast());
        assertNull(main.pagerAdapter);
    }

    @Test
    public void newerVersionOffersUpdateThatDownloadsAfterPermission() throws Exception {
        ConfigManager.getInstance().config.uvcode = 2;
        ConfigManager.getInstance().config.isForce = true;
        ConfigManager.getInstance().config.app = "Movie Trailers 2";
        ConfigManager.getInstance().config.content = "Faster search";
        String url = ConfigManager.getInstance().config.url = serve("/new.apk", "APK");
        // With these config values start shows an UpdateDialog, and isForce makes it impossible to
        // cancel.
        final ziMain main = start();
        UpdateDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof UpdateDialog) {
                dialog = (UpdateDialog) shown;
            }
        }
        assertEquals("Movie Trailers 2", shadowOf(dialog).getTitle().toString());
        assertEquals("Faster search", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // Without storage permission, the update button stores the url in pendingPath and requests
        // both permissions with code 111; next takes the permission request's intent off the
        // queue.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(url, main.pendingPath);
        assertEquals(111, shadowOf(main).getLastRequestedPermission().requestCode);
        next();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Once both are granted, the result for 111 downloads pendingPath from the local server.
        // The await waits for the installer intent, and the saved file holds the served body.
        main.onRequestPermissionsResult(111, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("APK", new String(Files.readAllBytes(new File(main.downloader.filePath).toPath()), "UTF-8"));
    }

    /** Runs the drawer's slide to its end: Robolectric draws nothing, so nothing else calls computeScroll. */
    static void settle(DrawerLayout drawer) {
        // 20 rounds of 50 ms give the slide a second of looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFavoritesShareAndRate() {
        FavoriteDao first = new FavoriteDao();
        first.setUnid("f1");
        first.setUnname("Saved One");
        first.save();
        FavoriteDao second = new FavoriteDao();
        second.setUnid("f2");
        second.setUnname("Saved Two");
        second.save();
        ziMain main = start();
        ImageButton navigation = null;
        // The toolbar's navigation button is an ImageButton child; the last one found is used.
        for (int i = 0; i < main.mToolbar.getChildCount(); i++) {
            if (main.mToolbar.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) main.mToolbar.getChildAt(i);
            }
        }
        // Each tap toggles the drawer, and settle finishes the slide before the check.
        click(navigation);
        settle(main.mDrawerLayout);
        assertTrue(main.mDrawerLayout.isDrawerOpen(main.mNavigationView));
        click(navigation);
        settle(main.mDrawerLayout);
        assertFalse(main.mDrawerLayout.isDrawerOpen(main.mNavigationView));

        Menu drawer = main.mNavigationView.getMenu();
        // Favourites lists both saved rows, and its second item opens the detail for f2.
        assertTrue(drawer.performIdentifierAction(R.id.favkkk, 0));
        Favorite favorite = Robolectric.buildActivity(Favorite.class, next()).setup().get();
        RecyclerView list = list(favorite);
        assertEquals(2, list.getAdapter().getItemCount());
        clickItem(list, 1);
        assertEquals("f2", next().getStringExtra("id"));

        assertTrue(drawer.performIdentifierAction(R.id.sharlll, 0));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.fullhd.movietrail.onlinefree"));

        // Without hasRate, rate raises no new dialog, so the latest alert is still the loading
        // dialog; with hasRate set, confirming opens the store link.
        assertTrue(drawer.performIdentifierAction(R.id.ratttt, 0));
        assertSame(main.loadingDialog, ShadowAlertDialog.getLatestAlertDialog());
        ConfigManager.getInstance().config.hasRate = true;
        assertTrue(drawer.performIdentifierAction(R.id.ratttt, 0));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next().getDataString().endsWith("?id=com.fullhd.movietrail.onlinefree"));

        // An item the drawer does not handle is reported as not consumed.
        drawer.add(0, 4242, 0, "other");
        assertFalse(drawer.performIdentifierAction(4242, 0));
    }

    @Test
    public void searchListsMatchingLoadedTitles() {
        ziMain main = startWithHome();
        shadowOf(main).clickMenuItem(R.id.icsssssss);
        Search search = Robolectric.buildActivity(Search.class, next()).setup().get();
        // An empty query lists nothing and shows a hint toast. "fast" matches both titles starting
        // with "Fast", so case is ignored, and the second match is d2.
        search.query.setText("");
        search.query.onEditorAction(0);
        assertEquals(0, search.list.getAdapter().getItemCount());
        assertEquals("Type a title to search for", ShadowToast.getTextOfLatestToast());
        search.query.setText("fast");
        search.query.onEditorAction(0);
        assertEquals(2, search.list.getAdapter().getItemCount());
        clickItem(search.list, 1);
        assertEquals("d2", next().getStringExtra("id"));
    }

    @Test
    public void backAsksBeforeClosing() {
        ziMain main = start();
        // The first back press is declined with the negative button and the activity stays;
        // confirming the second press finishes it.
        main.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void loadedNativeAdReachesEveryTabOnSelection() {
        ziMain main = startWithHome();
        // fill loads one native ad into the shared queue; selecting a tab hands it to every
        // attached fragment, and each grows from two items to three.
        main.nativeAdLoader.fill();
        assertEquals(1, ziMain.pendingItems.size());
        main.mTabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < main.pagerAdapter.getFragments().size(); i++) {
            MovieFragment fragment = main.pagerAdapter.getFragments().valueAt(i);
            assertEquals(3, fragment.items.size());
            assertEquals(3, ((RecyclerView) fragment.getView()).getAdapter().getItemCount());
        }
    }

    @Test
    public void firstLaunchIsReportedOnceAndStartsTheFullModeClock() {
        start();
        // The flags are read with a true default, so only a written false passes; right after the
        // first start the app is not yet in full mode.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("f_t", true));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("f_ins", true));
        assertFalse(ConfigManager.getInstance().isFullMode());
        // A second start with a channel set logs both on events and logs the channel event exactly
        // once, since its first and last index match.
        ConfigManager.getInstance().channel = "store";
        start();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            log += item.msg + "\n";
        }
        assertTrue(log, log.contains("on Bundle[{nn=true, ss=false}]"));
        assertTrue(log, log.contains("on Bundle[{nn=false, ss=false}]"));
        assertTrue(log, log.contains("channel Bundle[{channel=store}]"));
        assertEquals(log, log.indexOf("channel Bundle"), log.lastIndexOf("channel Bundle"));

        // A first-launch time eight days back puts the app in full mode.
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DATE, -8);
        ScheduleUtils.setTime(weekAgo);
        assertTrue(ConfigManager.getInstance().isFullMode());
    }

    @Test
    public void readyInterstitialIsShownAtStart() {
        // Splash creates the shared interstitial, and fill makes it ready. ziMain, started from
        // Splash's intent, leaves interstitialPending false and the ad no longer ready.
        Robolectric.buildActivity(Splash.class).setup();
        Splash.interstitial.fill();
        ziMain main = Robolectric.buildActivity(ziMain.class, next()).setup().get();
        assertFalse(main.interstitialPending);
        assertFalse(Splash.interstitial.isReady());
    }

    @Test
    public void numericHelpersGiveTheirStatedResults() {
        // 587389 + 5380 = 592769, and 999 + 1 carries into a new digit; two empty strings give an
        // empty result. factorialString gives 5! = 120 and 0! = 1.
        assertEquals("592769", ziMain.addNumericStrings("587389", "5380"));
        assertEquals("1000", ziMain.addNumericStrings("999", "1"));
        assertEquals("", ziMain.addNumericStrings("", ""));
        assertEquals("120", ziMain.factorialString(5));
        assertEquals("1", ziMain.factorialString(0));
        assertEquals(143, new ziMain().accumulateOffset(8));
    }
}
