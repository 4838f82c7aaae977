/*
 * Robolectric tests of the launch path: Splash must finish and hand over to ziMain, whose toolbar
 * title, three-item drawer and loading dialog are checked until the home load fails and leaves an
 * error toast and a pending interstitial. A second test checks that lkDetail.launch passes its id
 * and that the detail screen binds its views. The printed lines show what the main screen
 * displays.
 */
package com.mv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UpdateDialog;

/** Starts the app as its launcher does and prints what the main screen shows (the README's start command). */
public class StartTest extends AppTest {
    @Test
    public void splashOpensMainScreen() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // setup() runs the whole start lifecycle, so the splash must already have called finish by
        // the time it returns.
        assertTrue(splash.isFinishing());
        Intent intent = next();
        // The intent from next() must target ziMain, and it is reused to start that screen.
        assertEquals(ziMain.class.getName(), intent.getComponent().getClassName());
        final ziMain main = Robolectric.buildActivity(ziMain.class, intent).setup().get();
        System.out.println("toolbar: " + main.mToolbar.getTitle());
        Menu drawer = main.mNavigationView.getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("drawer item: " + drawer.getItem(i).getTitle());
        }
        assertEquals("Movie Trailers", main.mToolbar.getTitle().toString());
        assertEquals(3, drawer.size());
        assertTrue(ShadowDialog.getShownDialogs().contains(main.loadingDialog));
        // At start only the loading dialog is expected; no update prompt may be among the shown
        // dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof UpdateDialog);
        }
        // The home address is built from hidden strings, so it reaches no server: the error path.
        await(() -> !main.loadingDialog.isShowing() && ShadowToast.getLatestToast() != null);
        System.out.println("message: " + ShadowToast.getTextOfLatestToast());
        System.out.println("tabs: " + main.mTabLayout.getTabCount());
        // The toast text and the pending interstitial are what the failed load must leave; the tab
        // count is only printed.
        assertEquals("load error", ShadowToast.getTextOfLatestToast());
        assertTrue(main.interstitialPending);
    }

    @Test
    public void detailScreenIsBound() {
        // The Splash is built but never started; it serves only as the context that launch starts
        // from.
        lkDetail.launch(Robolectric.buildActivity(Splash.class).get(), "some-id");
        Intent intent = next();
        assertEquals("some-id", intent.getStringExtra("id"));
        lkDetail detail = Robolectric.buildActivity(lkDetail.class, intent).setup().get();
        assertTrue(detail.mImageView != null && detail.mFavoriteIv != null && detail.loading_rl != null);
        // This checks that the field is the very view with the image id in the inflated layout,
        // not merely some non-null view.
        assertEquals(detail.findViewById(com.fullhd.movietrail.onlinefree.R.id.image), detail.mImageView);
    }
}
