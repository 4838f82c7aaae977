/*
 * Runs the app's main screen: a toolbar, a side drawer and a tab strip bound to a view pager, plus
 * the start-up work that runs once per creation. onCreate binds the views first, then may show an
 * update dialog, sets up the menu handlers, shows a loading dialog, points the downloader at a
 * cache folder, requests home content through HttpTask with a signed URL, handles a pending
 * interstitial, loads native ads and records first-launch state and analytics. The static
 * pendingItems list and the interstitialPending flag are shared with code outside this activity.
 * Helpers add decimal digit strings and build factorials as digit strings.
 */
package com.mv.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.MyApp;
import com.fullhd.movietrail.onlinefree.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.mv.utils.ojhHelpBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executors;

import unnamed.Analytics;
import unnamed.ApiUtils;
import unnamed.ChannelTask;
import unnamed.ConfigLoadTask;
import unnamed.ConfigManager;
import unnamed.ContentCallback;
import unnamed.DownloadListener;
import unnamed.Downloader;
import unnamed.DownloaderTask;
import unnamed.HttpTask;
import unnamed.EventTask;
import unnamed.MoviePagerAdapter;
import unnamed.NativeAdListener;
import unnamed.RateDialog;
import unnamed.ReportTask;
import unnamed.ScheduleUtils;
import unnamed.StartupTask;
import unnamed.StringCipher;
import unnamed.TextUtil;
import unnamed.UpdateDialog;
import unnamed.UpdateDialogTask;

/**
 * Views marked with BindView are filled in by ButterKnife.bind in onCreate, so any code that
 * touches them must run after that call.
 */
public class ziMain extends AppCompatActivity {
    @BindView(R.id.fukingnav)
    public NavigationView mNavigationView;
    @BindView(R.id.fukingdrawerlayout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.vpgllerryxfuyyi)
    public ViewPager mViewPager;
    @BindView(R.id.nb_cccghhhh)
    public TabLayout mTabLayout;
    @BindView(R.id.yanmyToolbar)
    public Toolbar mToolbar;
    public MoviePagerAdapter pagerAdapter;
    public Downloader downloader;
    public ProgressDialog loadingDialog;
    public String pendingPath;

    /**
     * Static and shared: whenever it is non-empty, onTabSelected pushes its contents into every
     * live fragment of the pager adapter.
     */
    public static ArrayList<Object> pendingItems = new ArrayList<>();
    public boolean initialized = false;

    /**
     * Set in onCreate: false once the splash interstitial has been shown, true when it was missing
     * or not ready, so other code can show it later.
     */
    public static boolean interstitialPending;
    public MoPubNative nativeAdLoader;


    @Override
    public void onBackPressed() {
        // Asks the user to confirm before leaving. YES finishes the activity, and NO only closes
        // the dialog. The message text is decoded from string resources at display time.
        new AlertDialog.Builder(ziMain.this)
                .setMessage(StringCipher.decode(getString(R.string.exitap), getString(R.string.hjshadj)))
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The NO path logs a stack trace and an empty verbose entry, then cancels
                        // the dialog so the activity stays open.
                        try {
                            throw new Exception("");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.v("", "");
                            dialog.cancel();
                        }
                    }
                })
                .show();
    }

    /**
     * Adds two non-negative decimal numbers written as digit strings, so the sum is not limited by
     * the size of int or long. Each character must be '0' to '9', because its digit value is the
     * char minus 48. Leading zeros carry through: "007" plus "1" gives "008". Two empty strings
     * give "".
     */
    public static String addNumericStrings(String numberOne, String numberTwo) {
        char[] a = numberOne.toCharArray();
        char[] b = numberTwo.toCharArray();
        int n = a.length;
        int m = b.length;
        int size = Math.max(m, n);
        // Both arrays get one spare slot for a final carry, and digits are stored least
        // significant first, so index i holds the same place value in both numbers. The shorter
        // number is padded with zeros.
        int[] digitsOne = new int[size + 1];
        int[] digitsTwo = new int[size + 1];
        for (int i = 0; i < n; i++) {
            digitsOne[i] = a[n - i - 1] - 48;
        }
        for (int i = 0; i < m; i++) {
            digitsTwo[i] = b[m - i - 1] - 48;
        }
        for (int i = 0; i < size; i++) {
            // The carry goes into the next slot of digitsOne. The slot at i+1 always exists because
            // i < size.
            if ((digitsOne[i] + digitsTwo[i]) >= 10) {
                int sum = digitsOne[i] + digitsTwo[i];
                digitsOne[i] = sum % 10;
                digitsOne[i + 1] = digitsOne[i + 1] + sum / 10;
            } else
                digitsOne[i] = digitsOne[i] + digitsTwo[i];

        }
        StringBuilder stringBuilder = new StringBuilder();
        // The spare top slot is written only when the last addition carried. Example: "9835798"
        // plus "8978937" carries into slot 7, giving "18814735". "587389" plus "5380" does not
        // carry, giving "592769".
        if (digitsOne[size] != 0)
            stringBuilder.append((char) (digitsOne[size] + 48));
        size--;
        while (size >= 0) {
            stringBuilder.append((char) (digitsOne[size] + 48));
            size--;
        }
        return stringBuilder.toString();
    }

    /**
     * Computes input! as a decimal string by schoolbook multiplication on a digit array stored
     * least significant first. Any input of 1 or less returns "1". The array holds at most 100001
     * digits, which bounds how large input can be.
     */
    public static String factorialString(int input) {
        int[] result = new int[100000 + 1];
        // digitCount is the count of digits in use. It starts at 1 for the value 1.
        int digitCount = 1;
        result[0] = 1;
        // Multiply every stored digit of result by i
        for (int i = 2; i <= input; i++) {
            int carry = 0;
            for (int j = 0; j < digitCount; j++) {
                int product = result[j] * i + carry;
                result[j] = product % 10; // store only the last digit.
                carry = product / 10; // keep adding the remaining digits to carry.
            }
            // add remaining of carries to the result array.
            while (carry != 0) {
                result[digitCount] = carry % 10;
                carry = carry / 10;
                digitCount++;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = digitCount - 1; i >= 0; i--)
            stringBuilder.append((char) (result[i] + 48));
        return stringBuilder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Must come before any use of the toolbar, drawer, tabs or pager below, since those fields
        // stay null until they are bound.
        ButterKnife.bind(this, getWindow().getDecorView());
        ConfigManager configData = ConfigManager.getInstance();
        ojhHelpBean data = configData.config;
        // the thread is created but never started
        new Thread(new ConfigLoadTask(configData));
        int localVc = ConfigManager.getVersionCode(this);
        // The update dialog appears only when the installed version code is below the uvcode value
        // in the loaded config. Any error while building or showing the dialog is printed and
        // start-up continues.
        if (localVc < data.uvcode) {
            try {
                UpdateDialog dialog = new UpdateDialog(this);
                // the thread is created but never started
                new Thread(new UpdateDialogTask(dialog));
                dialog.isForce = data.isForce;
                dialog.appName = data.app;
                dialog.content = data.content;
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                //ignore it
            }
        }
        // The loading dialog uses a custom style and ignores taps outside it. It is shown further
        // down and cancelled in onDestroy.
        loadingDialog = new ProgressDialog(this, R.style.CustomDialog);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCanceledOnTouchOutside(false);
        //setup menu
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_menus);
        mToolbar.setTitle(R.string.app_name);
        // The navigation icon toggles the drawer: it closes it when open and opens it otherwise.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(mNavigationView)) {
                    mDrawerLayout.closeDrawer(mNavigationView);
                } else {
                    mDrawerLayout.openDrawer(mNavigationView);
                }
            }
        });
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the selected tab
        // and the current page in sync.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab p1) {
                accumulateOffset(8);
            }


            @Override
            public void onTabSelected(TabLayout.Tab p1) {
                // Each fragment the adapter currently holds receives pendingItems with an empty
                // second argument. SparseArray slots that hold null are skipped.
                if (pendingItems.size() > 0) {
                    SparseArray<MovieFragment> fragments = pagerAdapter.getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        MovieFragment frag = fragments.valueAt(i);
                        if (frag != null) {
                            frag.updateItems(pendingItems, "");
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
                accumulateOffset(7);
            }
        });
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The drawer is closed before the item is handled, so the screen is clean whether
                // or not the item is one of the known ones.
                if (mDrawerLayout.isDrawerOpen(mNavigationView)) {
                    mDrawerLayout.closeDrawer(mNavigationView);
                }
                if (item.getItemId() == R.id.favkkk) {
                    startActivity(new Intent(ziMain.this, Favorite.class));
                    return true;
                }

                if (item.getItemId() == R.id.sharlll) {
                    ApiUtils.share(ziMain.this);
                    return true;
                }
                if (item.getItemId() == R.id.ratttt) {
                    ojhHelpBean info = ConfigManager.getInstance().config;
                    // The rate dialog appears only when the config exists and enables rating. The
                    // item still counts as handled and returns true either way.
                    if (info != null && info.hasRate) {
                        RateDialog.getInstance().show(ziMain.this,
                                StringCipher.decode(getString(R.string.fv_title), getString(R.string.hjshadj)),
                                StringCipher.decode(getString(R.string.fv_title_desc), getString(R.string.hjshadj)),
                                null);
                    }
                    return true;
                }

                // Returning false for an unknown item tells NavigationView it was not handled, so
                // it is not marked as selected.
                return false;
            }
        });
        loadingDialog.show();
        addNumericStrings("587389", "5380");

        // set up the downloader and its cache location
        downloader = new Downloader();
        // the thread is created but never started
        new Thread(new DownloaderTask(downloader));
        downloader.listener = new DownloadListener(this);
        String path;
        // The internal cache is used only when external storage is both unmounted and removable.
        // Otherwise the external cache is used. Whichever folder is chosen, a null value falls
        // back to an empty string.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            if (getCacheDir() != null) {
                path = getCacheDir().getPath();
            } else {
                path = "";
            }
        } else if (getExternalCacheDir() != null) {
            path = getExternalCacheDir().getPath();
        } else {
            path = "";
        }
        downloader.cacheDir = path;
        // The cache path and file name are joined as they stand, so an empty cacheDir leaves
        // filePath equal to fileName alone.
        downloader.filePath = downloader.cacheDir + Downloader.fileName;
        new File(downloader.filePath).exists();
        // The cache folder and file path are set on the downloader before its task thread starts.
        new Thread(downloader.task).start();
        addNumericStrings("9835798", "8978937");

        String timestamp = ApiUtils.timestamp();
        // The request URL is built from decoded resource pieces, with the current timestamp and
        // the value from ApiUtils.sign placed between them and a literal "3" at the end. Because
        // the timestamp changes on every launch, each launch builds a different URL.
        String homeUrl = StringCipher.decode(getString(R.string.aaaaa), getString(R.string.hjshadj))
                + StringCipher.decode(getString(R.string.bbbbb), getString(R.string.hjshadj))
                + StringCipher.decode(getString(R.string.ccccc), getString(R.string.hjshadj))
                + timestamp
                + StringCipher.decode(getString(R.string.ddddd), getString(R.string.hjshadj))
                + ApiUtils.sign()
                + StringCipher.decode(getString(R.string.eeeee), getString(R.string.hjshadj))
                + StringCipher.decode(getString(R.string.fffff), getString(R.string.hjshadj))
                + StringCipher.decode(getString(R.string.ggggg), getString(R.string.hjshadj))
                + "3";

        // The HTTP task runs with a ContentCallback that holds this activity, so the result is
        // delivered back here.
        HttpTask loader = new HttpTask(homeUrl);
        loader.execute(new ContentCallback(this));

        factorialString(5);
        // The interstitial is shown at once only when Splash has one that is ready. A missing or
        // unready interstitial both set the pending flag instead.
        if (Splash.interstitial != null) {
            if (Splash.interstitial.isReady()) {
                interstitialPending = false;
                Splash.showInterstitial(this);
            } else {
                interstitialPending = true;
            }
        } else {
            interstitialPending = true;
        }
        setupNativeAds(this);

        ConfigManager configData2 = ConfigManager.getInstance();
        if (TextUtil.isValid(configData2.channel)) {
            // The channel task runs on the main thread 3000 ms later, and only when the config
            // holds a valid channel value.
            new Handler(Looper.getMainLooper()).postDelayed(new ChannelTask(configData2), 3000);
        }
        ScheduleUtils.schedule(new int[]{3, 1});
        // The "f_t" preference defaults to true, so this block runs on the first launch only. The
        // flag is written as false at the end, so later launches skip it. StartupTask runs on its
        // own single-thread executor rather than on the main thread.
        boolean firstLaunch = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).getBoolean("f_t", true);
        if (firstLaunch) {
            ScheduleUtils.setTime(Calendar.getInstance());
            Executors.newSingleThreadExecutor()
                    .execute(StartupTask.INSTANCE);
            ScheduleUtils.schedule(new int[]{9, 1});
            // the thread is created but never started
            new Thread(new ReportTask());
            PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).edit().putBoolean("f_t", false).apply();

        }
        // send launch analytics
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // "f_ins" is read before it is set to false below, so the "nn" value in the "on" event is
        // true only for the first launch that reaches this point. "ss" records whether the config
        // is in full mode.
        boolean shouldSend = sharedPref.getBoolean("f_ins", true);
        boolean fullMode = ConfigManager.getInstance().isFullMode();
        // the thread is created but never started
        new Thread(new EventTask());
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putBoolean("nn", shouldSend);
        analyticsBundle.putBoolean("ss", fullMode);
        Analytics.logger.logEvent("on", analyticsBundle);
        sharedPref.edit().putBoolean("f_ins", false).apply();

        // move odd values before even ones; the result is not used
        int[] sortTest = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
        int start = 0;
        int end = sortTest.length - 1;
        while (start < end) {
            int left = sortTest[start];
            int right = sortTest[end];
            if (left % 2 == 0 && right % 2 == 1) {
                sortTest[start] = right;
                sortTest[end] = left;
                end--;
                start++;

            }
            if (left % 2 == 1) start++;
            if (right % 2 == 0) end--;

        }
        for (int i = 0; i < sortTest.length; i++) {
            int value = sortTest[i];
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search icon is tinted with the stand_navakjah colour using SRC_ATOP. If the drawable
        // cannot be loaded, the item keeps the icon set in the menu XML. Returning true makes the
        // menu display.
        getMenuInflater().inflate(R.menu.rightsidemenu, menu);
        MenuItem item = menu.findItem(R.id.icsssssss);
        Drawable searchIcon =
                ContextCompat.getDrawable(this, R.drawable.icsssssss);
        if (searchIcon != null) {
            int color = ContextCompat.getColor(this, R.color.stand_navakjah);
            searchIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            item.setIcon(searchIcon);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the loading dialog shown in onCreate, since a dialog left showing when its
        // activity is destroyed leaks its window.
        loadingDialog.cancel();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens the Search screen and is reported as handled. Every other item,
        // including the toolbar's home button, goes to the default handling.
        try {
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("", "");
            if (item.getItemId() == R.id.icsssssss) {
                startActivity(new Intent(getApplicationContext(), Search.class));
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds 1 through 9 to offset three times, 45 each time, so the result is offset plus 135. For
     * example, 8 gives 143 and 7 gives 142.
     */
    public int accumulateOffset(int offset) {
        for (int i = 1; i < 10; i++) {

            offset = offset + i;
        }
        for (int i = 1; i < 10; i++) {
            offset = offset + i;
        }
        for (int i = 1; i < 10; i++) {
            offset = offset + i;
        }
        return offset;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both storage permissions are checked again directly instead of being read from
        // grantResults. Before Android M they are granted at install time, so granted stays true
        // there.
        final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : storagePermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        for (int i = 1; i <= 10; i++) {
            double log = Math.log10(i);
        }
        // The download for pendingPath starts only for request code 111 and only when both storage
        // permissions are held. Other request codes do nothing here.
        if (requestCode == 111 && granted) {
            downloader.download(pendingPath);

        }
        factorialString(7);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the native ad loader for the given activity, with NativeAdListener receiving its
     * callbacks, and registers four renderers: MoPub video, MoPub static, Google Play Services and
     * Facebook. Each view binder maps the fields of an ad onto view IDs in its own layout.
     */
    public static void setupNativeAds(final ziMain activity) {
        final String adUnit = "YOUR_MOPUB_AD_UNIT_ID";
        activity.nativeAdLoader = new MoPubNative(activity, adUnit, new NativeAdListener(activity));

        MediaViewBinder videoBinder = new MediaViewBinder.Builder(R.layout.mp_native_video)
                .mediaLayoutId(R.id.native_ad_video_view)
                .iconImageId(R.id.native_icon_image)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .callToActionId(R.id.native_cta)
                .sponsoredTextId(R.id.native_ad_sponsored_label)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();

        MoPubVideoNativeAdRenderer videoAdRenderer = new MoPubVideoNativeAdRenderer(videoBinder);

        ViewBinder staticBinder = new ViewBinder.Builder(R.layout.mp_native_static)
                .mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .callToActionId(R.id.native_ad_call_to_action)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();

        MoPubStaticNativeAdRenderer staticAdRenderer = new MoPubStaticNativeAdRenderer(staticBinder);
        GooglePlayServicesViewBinder admobBinder = new GooglePlayServicesViewBinder.Builder(R.layout.mp_admob_native)
                .mediaLayoutId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .sponsoredTextId(R.id.native_ad_sponsored_label)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .callToActionId(R.id.native_ad_call_to_action)
                .build();
        GooglePlayServicesAdRenderer admobAdRenderer = new GooglePlayServicesAdRenderer(admobBinder);


        // The Facebook binder uses native_ad_title for both titleId and advertiserNameId.
        FacebookAdRenderer.FacebookViewBinder facebookBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.mp_fb_native)
                .mediaViewId(R.id.native_ad_media)
                .adIconViewId(R.id.native_ad_icon)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                .advertiserNameId(R.id.native_ad_title)
                .callToActionId(R.id.native_ad_call_to_action)
                .sponsoredNameId(R.id.native_ad_sponsored_label)
                .build();
        FacebookAdRenderer fbRenderer = new FacebookAdRenderer(facebookBinder);


        // Register ad renderers with the ad loader
        activity.nativeAdLoader.registerAdRenderer(videoAdRenderer);
        // All four renderers are registered before makeRequest is called, so a loaded ad of any of
        // these kinds has a matching layout to render into.
        activity.nativeAdLoader.registerAdRenderer(staticAdRenderer);
        activity.nativeAdLoader.registerAdRenderer(admobAdRenderer);
        activity.nativeAdLoader.registerAdRenderer(fbRenderer);
        // Load the native ad
        activity.nativeAdLoader.makeRequest();
    }

}
