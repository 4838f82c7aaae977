/*
 * Shows one title's detail page and turns its source list into file downloads. launch() starts the
 * activity with an "id" extra, and setupViews() binds the views and calls loadFromIntent().
 * loadFromIntent() looks up a saved favorite in LitePal and sends a signed HttpTask whose reply
 * goes to DetailCallback. bindDetail() fills the header, text and three lists from a parsed
 * DetailBean and stores it in detailBean, which every branch of onViewClick reads. The download
 * button picks a random direct url entry and sends it by its src to playMfSource, playTbSource,
 * playDbSource or straight to downloadFile. Each of those paths ends in a DownloadManager request
 * into the app's external Downloads folder.
 */
package com.mv.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.frame.MvpBaseActivity;
import com.bumptech.glide.Glide;
import com.base.view.RoundAngleImageView;
import com.fullhd.movietrail.onlinefree.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mv.adapter.ActorDetailAdt;
import com.mv.adapter.CategoryDetailAdt;
import com.mv.adapter.MoreDetaillikeAdt;
import com.mv.bean.DetailBean;
import com.mv.bean.dao.FavoriteDao;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.FluentQuery;
import org.litepal.LitePal;

import unnamed.Analytics;
import unnamed.ApiUtils;
import unnamed.BackClickListener;
import unnamed.ConfigManager;
import unnamed.ConfirmCallback;
import unnamed.ConfirmDialog;
import unnamed.ConfirmTask;
import unnamed.DbResponseTask;
import unnamed.DensityUtils;
import unnamed.DetailCallback;
import unnamed.DetailInterstitialListener;
import unnamed.HttpCallback;
import unnamed.HttpError;
import unnamed.HttpTask;
import unnamed.MfDownloadNotice;
import unnamed.RateDialog;
import unnamed.RecClickListener;
import unnamed.SourceParser;
import unnamed.SpacingDecoration;
import unnamed.StringCipher;
import unnamed.ToastHelper;

public class lkDetail extends MvpBaseActivity {
    @BindView(R.id.mCollapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.mAppBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.mImageView)
    public ImageView mImageView;
    @BindView(R.id.mImgChannel)
    public ImageView mImgChannel;
    @BindView(R.id.mChannelText)
    public TextView mChannelText;
    @BindView(R.id.mTvDescription)
    public TextView mTvDescription;
    @BindView(R.id.mCate1Rv)
    public RecyclerView mCate1Rv;
    @BindView(R.id.mCate2Rv)
    public RecyclerView mCate2Rv;
    @BindView(R.id.mMorelikeRv)
    public RecyclerView mMorelikeRv;
    @BindView(R.id.mNestedScrollView)
    public NestedScrollView mNestedScrollView;

    /**
     * Stays null until bindDetail runs, so the click branches check it, and mostly its gotyoudata
     * list, before they read index 0.
     */
    public DetailBean detailBean;

    @BindView(R.id.mTvRate)
    public TextView mTvRate;
    @BindView(R.id.mTvView)
    public TextView mTvView;
    @BindView(R.id.mTvYear)
    public TextView mTvYear;

    @BindView(R.id.mChannelLayout)
    public ViewGroup mChannelLayout;

    @BindView(R.id.mViewLine)
    public View mAdViewLine;
    @BindView(R.id.mTvRec)
    public RoundAngleImageView mTvRec;
    @BindView(R.id.txtS)
    public TextView textMayLike;
    @BindView(R.id.loading_rl)
    public RelativeLayout loading_rl;
    /**
     * Starts false and becomes true only inside a ConfirmDialog's onConfirm in onViewClick. After
     * that, play and download taps skip the dialog for the life of this instance, including titles
     * loaded later through onNewIntent.
     */
    public boolean playReady = false;

    /**
     * The LitePal row for the current id, or null when the title is not saved. Whether it is null
     * decides both the favorite icon and whether btnfav saves a row or deletes one.
     */
    public FavoriteDao favoriteDao;

    @BindView(R.id.downRLJ)
    public RelativeLayout downRL;
    @BindView(R.id.mFavoriteIv)
    public ImageView mFavoriteIv;
    public ProgressDialog progressDialog;

    /**
     * The "id" extra is the only input loadFromIntent reads. Starting the activity without it
     * leaves the page unloaded apart from the loading overlay, which hides after its timer.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, lkDetail.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail;
    }

    @Override
    public void setupViews() {
        // Binding against the decor view has to come before any of the bound fields below are
        // touched, because they are null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The download row stays visible only when the config's hasDownload is true and full mode
        // is on. If either is false, it is hidden.
        if (!ConfigManager.getInstance().config.hasDownload || !ConfigManager.getInstance().isFullMode()) {
            downRL.setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this, R.style.CustomDialog);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // Every StringCipher.decode call in this class passes the same hjshadj resource as its
        // second argument. Here the decoded text becomes the label above the "more like" list.
        textMayLike.setText(StringCipher.decode(getString(R.string.waangdoafjalfjl), getString(R.string.hjshadj)));
        setSupportActionBar(mToolbar);
        // Each of the three lists gets its own decoration with 5 dp of spacing both across and
        // down, converted to pixels by DensityUtils.
        SpacingDecoration.Builder cate1Builder = new SpacingDecoration.Builder(getApplication());
        cate1Builder.horizontalSpacing = DensityUtils.dpToPx(5.0F);
        cate1Builder.verticalSpacing = DensityUtils.dpToPx(5.0F);
        mCate1Rv.addItemDecoration(cate1Builder.build());
        SpacingDecoration.Builder cate2Builder = new SpacingDecoration.Builder(getApplication());
        cate2Builder.horizontalSpacing = DensityUtils.dpToPx(5.0F);
        cate2Builder.verticalSpacing = DensityUtils.dpToPx(5.0F);
        mCate2Rv.addItemDecoration(cate2Builder.build());
        SpacingDecoration.Builder morelikeBuilder = new SpacingDecoration.Builder(getApplication());
        morelikeBuilder.horizontalSpacing = DensityUtils.dpToPx(5.0F);
        morelikeBuilder.verticalSpacing = DensityUtils.dpToPx(5.0F);
        mMorelikeRv.addItemDecoration(morelikeBuilder.build());

        // This runs after binding because loadFromIntent calls updateFavoriteIcon, which writes to
        // mFavoriteIv.
        loadFromIntent(getIntent());

        // Logs a "dl" event whose "ss" flag records whether full mode is on. The download button
        // logs the same flag under "pc".
        boolean fullMode = ConfigManager.getInstance().isFullMode();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ss", fullMode);
        Analytics.logger.logEvent("dl", bundle);


        // The rewarded video is loaded unless gotube is set while full mode is off. That means it
        // loads when gotube is false or when full mode is on.
        if (!ConfigManager.getInstance().config.gotube || ConfigManager.getInstance().isFullMode()) {
            MoPubRewardedVideos.loadRewardedVideo("YOUR_REWARDED_VIDEO_AD_UNIT_ID");
        }
        // interstitialAd is static, so each new detail screen replaces the instance created by the
        // previous one.
        interstitialAd = new MoPubInterstitial(this, adUnitId);
        interstitialAd.setInterstitialAdListener(new DetailInterstitialListener(this));
        interstitialAd.load();

        // The loading overlay hides after a fixed 3000 ms on the main looper, whether or not the
        // detail reply has arrived by then.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading_rl.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * A null id does nothing, and the page keeps whatever it showed before. Otherwise the favorite
     * lookup runs first so the icon is right before the network reply comes back.
     */
    public final void loadFromIntent(Intent intent) {
        String id = intent.getStringExtra("id");
        if (id != null) {
            FluentQuery fluentQuery = LitePal.where("unid = ?", id);
            if (fluentQuery != null) {
                // findFirst returns the first row whose unid matches, or null when none exists,
                // and the icon then shows the unsaved state.
                favoriteDao = fluentQuery.findFirst(FavoriteDao.class);
                updateFavoriteIcon();
            }

            // Fresh timestamp and sign values from ApiUtils are spliced between the decoded query
            // pieces. The final url is base + path + id + those pieces, ending with a literal "3".
            String timestamp = ApiUtils.timestamp();
            String sign = ApiUtils.sign();

            String baseUrl = StringCipher.decode(getString(R.string.aaaaa), getString(R.string.hjshadj));
            String detailPath = StringCipher.decode(getString(R.string.afhkah), getString(R.string.hjshadj));
            String args = StringCipher.decode(getString(R.string.ccccc), getString(R.string.hjshadj)) + timestamp +
                    StringCipher.decode(getString(R.string.ddddd), getString(R.string.hjshadj)) + sign +
                    StringCipher.decode(getString(R.string.eeeee), getString(R.string.hjshadj)) +
                    StringCipher.decode(getString(R.string.fffff), getString(R.string.hjshadj)) +
                    StringCipher.decode(getString(R.string.ggggg), getString(R.string.hjshadj)) + "3";

            String url = baseUrl + detailPath + id + args;

            // The request completes asynchronously, and DetailCallback receives its result
            // together with a reference to this activity.
            HttpTask request = new HttpTask(url);
            request.execute(new DetailCallback(this));
        }
    }

    /**
     * The icon reflects only whether favoriteDao is null. It is called after each lookup and after
     * each toggle in btnfav.
     */
    public final void updateFavoriteIcon() {

        mFavoriteIv.setImageResource(favoriteDao == null ? R.drawable.ic_favoritez : R.drawable.ic_favorite_fav);
    }

    /**
     * Expects bean.gotyoudata to hold at least one entry, because every header and text field is
     * read from index 0. Being static, it reaches views through the passed activity.
     */
    public static void bindDetail(lkDetail detail, DetailBean bean) {

        // The bean is stored before any view work so that click handlers see the same data the
        // screen shows.
        detail.detailBean = bean;

        Glide.with(detail).load(bean.gotyoudata.get(0).unthum).into(detail.mImgChannel);
        Glide.with(detail).load(bean.gotyoudata.get(0).unthum).into(detail.mImageView);
        detail.mChannelText.setText(bean.gotyoudata.get(0).detum);

        // In gotube mode without full mode, the title gets a decoded prefix in front of the name.
        // In every other case it shows the bare name from unmee.
        if (ConfigManager.getInstance().config.gotube && !ConfigManager.getInstance().isFullMode()) {
            detail.mCollapsingToolbarLayout.setTitle(StringCipher.decode(detail.getString(R.string.trail_d),
                    detail.getString(R.string.hjshadj)) + bean.gotyoudata.get(0).unmee);
        } else {
            detail.mCollapsingToolbarLayout.setTitle(bean.gotyoudata.get(0).unmee);
        }

        detail.mCollapsingToolbarLayout.setCollapsedTitleTextColor(detail.getResources().getColor(R.color.stand_navakjah));

        detail.mToolbar.setNavigationIcon(R.drawable.ic_arr_left);
        detail.mToolbar.setNavigationOnClickListener(new BackClickListener(detail));

        detail.mTvDescription.setText(Html.fromHtml(bean.gotyoudata.get(0).descun));
        // The rating is shown out of ten. For example, a ratun of 7.5 is shown as "7.5/10".
        detail.mTvRate.setText(bean.gotyoudata.get(0).ratun + "/10");
        detail.mTvView.setText(bean.gotyoudata.get(0).contun);
        detail.mTvYear.setText(bean.gotyoudata.get(0).yago);

        detail.mTvRec.setOnClickListener(new RecClickListener(detail));

        // New adapters are built on each bind, so a reload through onNewIntent replaces all three
        // lists instead of appending to them.
        detail.mCate1Rv.setAdapter(new ActorDetailAdt(bean.cates));
        detail.mCate2Rv.setAdapter(new CategoryDetailAdt(bean.cates2));
        detail.mMorelikeRv.setAdapter(new MoreDetaillikeAdt(bean.morelike));
    }

    /**
     * One handler for six ids. Most branches depend on detailBean, so taps before the detail reply
     * arrives either do nothing or return early.
     */
    @OnClick({R.id.img_chn, R.id.viewall, R.id.tvDescription, R.id.btnfav, R.id.btndownnn, R.id.btnshare})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Three outcomes are possible here: a web page in YYView, the player started directly,
            // or a confirm dialog followed by the player.
            case R.id.img_chn: {
                if (detailBean != null && detailBean.gotyoudata != null && detailBean.gotyoudata.size() > 0) {
                    // The web page is used when there are no direct urls, or when gotube is set
                    // without full mode. The title is UTF-8 url-encoded onto the decoded base, so
                    // "A B" becomes "A+B". Any exception is only logged, and the user stays on
                    // this page.
                    if (detailBean.gotyoudata.get(0).drecturl == null ||
                            detailBean.gotyoudata.get(0).drecturl.size() <= 0 ||
                            (ConfigManager.getInstance().config.gotube && !ConfigManager.getInstance().isFullMode())) {
                        try {
                            String webUrl = StringCipher.decode(getString(R.string.yyurl), getString(R.string.hjshadj))
                                    + URLEncoder.encode(detailBean.gotyoudata.get(0).unmee, "utf-8");
                            Intent intent = new Intent(this, YYView.class);

                            intent.putExtra("url", webUrl);
                            startActivity(intent);
                        } catch (Throwable e1) {
                            e1.printStackTrace();
                        }
                        break;
                    }

                    // Once playReady is set, ExoView receives the entry's lp and auth values. The
                    // first start after confirming passes empty strings for those two instead.
                    if(playReady){
                        ExoView.start(this, detailBean.gotyoudata.get(0).unmee, detailBean.gotyoudata.get(0).lp,
                                detailBean.gotyoudata.get(0).auth, (ArrayList) detailBean.gotyoudata.get(0).drecturl, (ArrayList) detailBean.gotyoudata.get(0).cnsubtitle);
                    } else {
                        String title = StringCipher.decode(getString(R.string.fsljfskljfeoifisfsljc), getString(R.string.hjshadj));
                        String content = StringCipher.decode(getString(R.string.afjkslfjdoefijlzjc), getString(R.string.hjshadj));
                        // The last two arguments are passed as null. Confirming sets playReady, so
                        // the next tap on this button goes straight to the player.
                        new ConfirmDialog(new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                new Thread(new ConfirmTask(this));

                                playReady = true;
                                ExoView.start(lkDetail.this, detailBean.gotyoudata.get(0).unmee,
                                        "",
                                        "", (ArrayList) detailBean.gotyoudata.get(0).drecturl, (ArrayList) detailBean.gotyoudata.get(0).cnsubtitle);
                            }
                        }, title, content, null, null).show(this);
                    }
                }
                break;
            }
            case R.id.tvDescription:
                // Toggles the description between 10 and 100 lines. Any max line count other than
                // 10 collapses to 10 on the first tap.
                if (mTvDescription.getMaxLines() == 10) {
                    mTvDescription.setMaxLines(100);
                } else {
                    mTvDescription.setMaxLines(10);
                }
                break;
            case R.id.viewall:
                if (detailBean != null) {
                    List<DetailBean.Morelike> list = detailBean.morelike;
                    // The list is handed over through the static More.moreLikes field rather than
                    // an Intent extra. The static field keeps the list reachable after this
                    // activity is gone.
                    More.moreLikes = list;
                    startActivity(new Intent(this, More.class));
                }
                break;
            case R.id.btnfav:
                // Taps before a title is bound do nothing, because the saved row copies its id,
                // name and thumbnail from gotyoudata's first entry.
                if (detailBean == null || detailBean.gotyoudata == null || detailBean.gotyoudata.size() == 0) {
                    return;
                }

                // Toggles the favorite: a missing row is created and saved, and an existing one is
                // deleted and nulled so the next tap saves it again.
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDao();
                    favoriteDao.setUnid(detailBean.gotyoudata.get(0).unid);
                    favoriteDao.setUnname(detailBean.gotyoudata.get(0).unmee);
                    favoriteDao.setUnimg(detailBean.gotyoudata.get(0).unthum);
                    favoriteDao.save();
                } else {
                    favoriteDao.delete();
                    favoriteDao = null;
                }

                updateFavoriteIcon();
                break;
            case R.id.btndownnn:
                if (detailBean == null) {
                    return;
                }
                boolean fullMode = ConfigManager.getInstance().isFullMode();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ss", fullMode);
                Analytics.logger.logEvent("pc", bundle);
                // Outside full mode, a tap on this button only logs the event.
                if (ConfigManager.getInstance().isFullMode()) {
                    if (playReady) {
                        if (detailBean != null && detailBean.gotyoudata != null && detailBean.gotyoudata.size() > 0) {
                            String name = detailBean.gotyoudata.get(0).unmee;
                            String lp = detailBean.gotyoudata.get(0).lp;
                            // Works on a shallow copy so that removing an entry does not shrink
                            // the bean's own drecturl list, which later taps and the player still
                            // read. A title without direct urls gives an empty list.
                            ArrayList<DetailBean.Drecturl> sources = detailBean.gotyoudata.get(0).drecturl == null ? new ArrayList<DetailBean.Drecturl>() : (ArrayList<DetailBean.Drecturl>) ((ArrayList<DetailBean.Drecturl>) detailBean.gotyoudata.get(0).drecturl).clone();
                            // Only the first entry whose src equals lp is removed. For example,
                            // sources with src values A, B and C and an lp equal to B leave A and
                            // C.
                            for (int i = 0; i < sources.size(); i++) {
                                if (sources.get(i).src.equals(lp)) {
                                    sources.remove(i);
                                    break;
                                }
                            }
                            // nextInt needs a positive bound, so a title with no source left
                            // after the removal above shows the error toast and stops.
                            if (sources.isEmpty()) {
                                ToastHelper.show("load error");
                                return;
                            }
                            // Each remaining entry has an equal chance of being picked. With two
                            // entries, nextInt(2) returns 0 or 1, so repeated taps can land on
                            // different sources.
                            int index = new Random().nextInt(sources.size());
                            String src = sources.get(index).src;
                            // The picked src is compared with the mf, tb, sv and db string
                            // resources in that order. Any other value shows the error toast.
                            if (src.equals(getString(R.string.mf))) {
                                playMfSource(sources.get(index).link);
                            } else if (src.equals(getString(R.string.tb))) {
                                playTbSource(sources.get(index).link, detailBean.gotyoudata.get(0).auth);
                            } else if (src.equals(getString(R.string.sv))) {
                                // For an sv entry the link itself is the file, so it is queued
                                // directly under the title plus a decoded suffix, and a long toast
                                // reports it.
                                downloadFile(name + StringCipher.decode(getString(R.string.sufix), getString(R.string.hjshadj)), sources.get(index).link);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (lkDetail.this != null) {
                                            Toast.makeText(lkDetail.this,
                                                    StringCipher.decode(getString(R.string.dl_info), getString(R.string.hjshadj)), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            } else if (src.equals(getString(R.string.db))) {
                                playDbSource(sources.get(index).link);
                            } else {
                                ToastHelper.show("load error");
                                return;
                            }
                        }
                    } else {
                        // On the first tap in full mode a dialog appears first. Confirming sets
                        // playReady and runs the same random pick. That pick removes the entry
                        // whose src equals the ol resource instead of lp, and an unmatched src
                        // does nothing, with no toast.
                        String title = StringCipher.decode(getResources().getString(R.string.kfjiwleufisdlkjlsdjf), getString(R.string.hjshadj));
                        String content = StringCipher.decode(getString(R.string.skgldjsklfjlsj), getString(R.string.hjshadj));
                        new ConfirmDialog(new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                new Thread(new ConfirmTask(this));

                                playReady = true;

                                if (detailBean != null && detailBean.gotyoudata != null && detailBean.gotyoudata.size() > 0) {
                                    String name = detailBean.gotyoudata.get(0).unmee;
                                    String excludedSrc = getString(R.string.ol);
                                    ArrayList<DetailBean.Drecturl> sources = detailBean.gotyoudata.get(0).drecturl == null ? new ArrayList<DetailBean.Drecturl>() : (ArrayList<DetailBean.Drecturl>) ((ArrayList<DetailBean.Drecturl>) detailBean.gotyoudata.get(0).drecturl).clone();
                                    for (int i = 0; i < sources.size(); i++) {
                                        if (sources.get(i).src.equals(excludedSrc)) {
                                            sources.remove(i);
                                            break;
                                        }
                                    }
                                    // Same rule: with no entry left after the removal, the error
                                    // toast shows instead of nextInt throwing.
                                    if (sources.isEmpty()) {
                                        ToastHelper.show("load error");
                                        return;
                                    }
                                    int index = new Random().nextInt(sources.size());

                                    String src = sources.get(index).src;

                                    if (src.equals(getString(R.string.mf))) {
                                        playMfSource(sources.get(index).link);
                                    } else if (src.equals(getString(R.string.tb))) {
                                        playTbSource(sources.get(index).link, detailBean.gotyoudata.get(0).auth);
                                    } else if (src.equals(getString(R.string.sv))) {
                                        downloadFile(name + StringCipher.decode(getString(R.string.sufix), getString(R.string.hjshadj)), sources.get(index).link);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (lkDetail.this != null) {
                                                    Toast.makeText(lkDetail.this,
                                                            StringCipher.decode(getString(R.string.dl_info), getString(R.string.hjshadj)), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                    } else if (src.equals(getString(R.string.db))) {
                                        playDbSource(sources.get(index).link);
                                    }
                                }
                            }
                        }, title, content, null, null).show(this);
                    }
                }
                break;
            case R.id.btnshare:
                ApiUtils.share(this);
                break;
        }
    }

    /**
     * Fetches the link's page, cuts a file url out of the reply text between two decoded markers
     * and a closing quote, and queues that url for download.
     */
    public void playMfSource(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {

            }
        });

        // Only the first "http", the scheme, is changed. The check on "https" keeps an already
        // secure url from becoming "httpss".
        if (!url.startsWith("https")) {
            url = url.replaceFirst("http", "https");
        }

        HttpTask request = new HttpTask(url);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onError(HttpError error) {
                ToastHelper.show("load error");
            }

            @Override
            public void onSuccess(String response) {
                String url = "";

                if (!TextUtils.isEmpty(response)) {
                    // The second marker is searched for only from the first marker onward, so
                    // matching text earlier in the page is ignored. If the first marker is absent,
                    // url stays empty and the error toast shows.
                    int startIndex = response.indexOf(StringCipher.decode(getString(R.string.mfa), getString(R.string.hjshadj)));
                    if (startIndex >= 0) {
                        startIndex = response.indexOf(StringCipher.decode(getString(R.string.mfb), getString(R.string.hjshadj)), startIndex);
                        if (startIndex >= 0) {
                            // Skips a fixed 6 characters from the start of the second marker so
                            // the extracted text starts after it.
                            startIndex += 6;
                        }
                        // For example, a second marker at index 100 gives a start of 106, and a
                        // quote at 140 yields substring(106, 140), which is 34 characters.
                        int endIndex = response.indexOf("\"", startIndex);
                        // A missing second marker or closing quote gives an empty url and the
                        // error toast.
                        if (startIndex >= 0 && endIndex >= startIndex) {
                            url = response.substring(startIndex, endIndex);
                        } else {
                            url = "";
                        }
                    }

                    if (url.length() > 0) {
                        // The file name comes from detailBean, which the download button has
                        // already checked before reaching this method.
                        downloadFile(detailBean.gotyoudata.get(0).unmee +
                                StringCipher.decode(getString(R.string.sufix), getString(R.string.hjshadj)), url);
                        runOnUiThread(new MfDownloadNotice(this));
                    } else {
                        ToastHelper.show("load error");
                    }
                } else {
                    ToastHelper.show("load error");
                }
            }
        });
    }

    /**
     * Builds an API url from a decoded prefix, the auth value, a decoded suffix and an id taken
     * from the link, then hands the reply's sources to SourceParser.
     */
    public void playTbSource(String url, String auth) {


        String tbUrl = StringCipher.decode(getString(R.string.ups), getString(R.string.hjshadj)) +
                auth +
                StringCipher.decode(getString(R.string.upsfi), getString(R.string.hjshadj));
        String id = null;

        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[-\\w]{12,}");
        java.util.regex.Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            id = matcher.group();
        }
        // If nothing matched, id is still null, and string concatenation appends the text "null".
        tbUrl += id;

        if (!tbUrl.startsWith("https")) {
            tbUrl = tbUrl.replaceFirst("http", "https");
        }

        HttpTask request = new HttpTask(tbUrl);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onError(HttpError error) {
                ToastHelper.show("load error");
            }

            @Override
            public void onSuccess(String response) {
                // Every reply runs inside the catch block, after an empty exception's stack trace
                // is printed. All of the parsing lives there.
                try {
                    throw new Exception("");
                } catch (Exception e) {
                    e.printStackTrace();

                    // The "data" object must contain a "sources" string. Otherwise JSONException
                    // is caught and logged, and the error toast shows.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject dataJson = json.getJSONObject("data");
                            String sources = dataJson.getString("sources");
                            // The sources string and a new SourceCallback go to SourceParser.
                            // Downloads start only when that parser calls back through onSources.
                            new SourceParser().parse(lkDetail.this, sources, new SourceCallback());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            ToastHelper.show("load error");
                        }
                    } else {
                        ToastHelper.show("load error");
                    }
                }
            }
        });
    }

    /**
     * Receives parsed sources from SourceParser. onBegin does nothing, and onSources does the
     * download work.
     */
    public class SourceCallback implements SourceParser.Callback {
        @Override
        public void onBegin() {

        }

        @Override
        public void onSources(String sources) {
            // Walks the JSON array and downloads only the first entry with a non-empty "src", then
            // stops. A null string does nothing. An entry without "src" makes getString throw,
            // which ends the loop and shows the error toast.
            if (sources != null) {
                try {
                    org.json.JSONArray jsonArray = new org.json.JSONArray(sources);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String src = jsonObject.getString("src");
                        if (src != null && src.length() > 0) {
                            downloadFile(detailBean.gotyoudata.get(0).unmee +
                                    StringCipher.decode(getString(R.string.sufix), getString(R.string.hjshadj)), src);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (lkDetail.this != null) {
                                        Toast.makeText(lkDetail.this,
                                                StringCipher.decode(getString(R.string.dl_info), getString(R.string.hjshadj)), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            break;
                        }
                    }
                } catch (JSONException e) {
                    ToastHelper.show("load error");
                }
            }
        }
    }


    /**
     * Queues the url with DownloadManager under the given title. The completion notification stays
     * visible, and the file goes to the app's own external Downloads folder.
     */
    public void downloadFile(String fileName, String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // An older file with the same name in that folder is deleted before the request is queued.
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    @Override
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The app bar's offset is set to minus the channel layout's y position, and the scroll
        // view returns to the top, before the new title loads.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset((int) -mChannelLayout.getY());
        }

        mNestedScrollView.scrollTo(0, 0);
        loadFromIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.rightsidemenu, menu);

        MenuItem searchItem = menu.findItem(R.id.icsssssss);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icsssssss);

        // The search icon is tinted with the navigation color. If the drawable cannot be loaded,
        // the icon from the menu resource stays as is.
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.stand_navakjah), PorterDuff.Mode.SRC_ATOP);
            searchItem.setIcon(drawable);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item opens Search. Every other item falls through to the default handling.
        if (id == R.id.icsssssss) {
            startActivity(new Intent(getApplicationContext(), Search.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK, and a config whose hasRate is true, shows the rate
        // dialog with decoded title and description texts.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (ConfigManager.getInstance().config != null && ConfigManager.getInstance().config.hasRate) {
                RateDialog.getInstance().show(this, StringCipher.decode(getString(R.string.fv_title), getString(R.string.hjshadj)),
                        StringCipher.decode(getString(R.string.fv_title_desc), getString(R.string.hjshadj)),
                        null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog.cancel();
    }

    /**
     * Shared across instances of this screen. setupViews assigns it each time the screen is set
     * up.
     */
    public static MoPubInterstitial interstitialAd;

    public boolean pendingPlay = false;
    /**
     * Bound to the main looper so posted work, such as hiding loading_rl, runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The ad unit id passed to MoPubInterstitial in setupViews.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    // In-place heap sort, ascending
    public static void heapSort(int[] arr) {
        if (arr.length > 1) {
            // Phase one builds a max heap by sifting each element up. For index 0, (0 - 1) / 2 is
            // 0 in Java integer division, so the root compares with itself and the loop stops.
            // Empty and one-element arrays are left unchanged.
            for (int i = 0; i < arr.length; i++) {
                int currentIndex = i;
                while (arr[currentIndex] > arr[(currentIndex - 1) / 2]) {
                    int temp = arr[currentIndex];
                    arr[currentIndex] = arr[(currentIndex - 1) / 2];
                    arr[(currentIndex - 1) / 2] = temp;
                    currentIndex = (currentIndex - 1) / 2;
                }
            }

            // Phase two moves the current maximum to the end of the unsorted part, then restores
            // the heap among the indices before lastIndex. For example, [3,1,2] becomes [2,1,3],
            // then [1,2,3].
            int lastIndex = arr.length - 1;
            int temp = arr[0];
            arr[0] = arr[lastIndex];
            arr[lastIndex] = temp;
            while (lastIndex > 0) {
                int parentIndex = 0;
                int leftIndex = 2 * parentIndex + 1;
                int rightIndex = 2 * parentIndex + 2;
                while (leftIndex < lastIndex) {int biggerIndex = leftIndex;
                    if (rightIndex < lastIndex && arr[rightIndex] > arr[leftIndex]) {
                        biggerIndex = rightIndex;
                    }
                    if (arr[parentIndex] > arr[biggerIndex]) {
                        biggerIndex = parentIndex;
                    }
                    if (biggerIndex == parentIndex) {
                        break;
                    }
                    temp = arr[parentIndex];
                    arr[parentIndex] = arr[biggerIndex];
                    arr[biggerIndex] = temp;
                    parentIndex = biggerIndex;
                    leftIndex = 2 * parentIndex + 1;
                    rightIndex = 2 * parentIndex + 2;
                }
                // The bound shrinks by one before the next swap, so each pass fixes one more
                // element at the end. The last pass swaps index 0 with itself.
                lastIndex--;
                temp = arr[0];
                arr[0] = arr[lastIndex];
                arr[lastIndex] = temp;
            }
        }
    }
    /**
     * Fetches the link and pulls up to four file urls out of the reply text, queuing a download
     * for each one found. The reply is handled inside the catch block after an empty exception's
     * stack trace is printed.
     */
    public void playDbSource(String url) {
        try {
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            HttpTask request = new HttpTask(url);
            request.execute(new HttpCallback<String>() {
                @Override
                public void onError(HttpError error) {
                    ToastHelper.show("load error");
                }

                @Override
                public void onSuccess(String response) {
                    new Thread(new DbResponseTask(this));

                    if (!TextUtils.isEmpty(response)) {
                        // Only replies containing the decoded marker are parsed. The part after
                        // the first decoded separator is then split on commas.
                        if (response.contains(StringCipher.decode(getString(R.string.dbstr), getString(R.string.hjshadj)))) {
                            String[] arr = response.split(StringCipher.decode(getString(R.string.dbsplit), getString(R.string.hjshadj)));
                            if (arr.length > 1) {
                                arr = arr[1].split(",");
                                if (!Arrays.toString(arr).isEmpty()) {
                                    // Reads at most the first four comma-separated pieces after
                                    // the split marker.
                                    for (int i = 0; i < 4 && i < arr.length; i++) {
                                        arr[i] = arr[i].replace("{", "");
                                        arr[i] = arr[i].replace("\"", "");
                                        arr[i] = arr[i].replace(" ", "");
                                        arr[i] = arr[i].replace("}", "");
                                        String[] parts = arr[i].split("p:");
                                        // Only a piece that splits into exactly two parts, with a
                                        // non-empty second part, is downloaded. Any other piece is
                                        // skipped silently.
                                        if (parts != null && parts.length == 2) {
                                            if (parts[1].length() > 0) {
                                                downloadFile(detailBean.gotyoudata.get(0).unmee +
                                                        StringCipher.decode(getString(R.string.sufix), getString(R.string.hjshadj)), parts[1]);
                                                runOnUiThread(new MfDownloadNotice(this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToastHelper.show("load error");
                    }
                }
            });
        }
    }
}
