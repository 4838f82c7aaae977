/*
 * Binds the views of a detail screen layout to fields of an lkDetail instance and sends clicks on
 * six of those views to its onViewClick method, following ButterKnife's binding pattern. The
 * constructor looks up each view under the given source root by resource id, casts it to the
 * field's type and stores it on the target. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind clears every target field and
 * listener, and it may run only once, since a second call throws.
 */
package com.mv.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.view.RoundAngleImageView;
import com.fullhd.movietrail.onlinefree.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


/**
 * The target field turns null once bindings are cleared, which is how unbind detects a repeated
 * call.
 */
public class lkDetail_ViewBinding implements Unbinder {
    public lkDetail target;
    /**
     * These six views carry click listeners, and they are kept here only so unbind can remove
     * those listeners.
     */
    public View imgChannelView;
    public View descriptionView;
    public View favoriteView;
    public View viewAllView;
    public View downloadView;
    public View shareView;

    /**
     * source must contain every listed id, because findRequiredView throws when a view is absent.
     * The quoted strings only name the field or method in that error message.
     */
    public lkDetail_ViewBinding(final lkDetail target, View source) {
        this.target = target;
        target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.ab_layout, "field 'mAppBarLayout'"), R.id.ab_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mCollapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.coll_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.coll_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mChannelLayout = Utils.castView(Utils.findRequiredView(source, R.id.img_chn_lyt, "field 'mChannelLayout'"), R.id.img_chn_lyt, "field 'mChannelLayout'", ViewGroup.class);
        // A view that is both a field and a click target is looked up once. The cast result goes
        // to the field and the uncast View is kept for listener removal.
        View imgChannel = Utils.findRequiredView(source, R.id.img_chn, "field 'mImgChannel' and method 'onViewClick'");
        target.mImgChannel = Utils.castView(imgChannel, R.id.img_chn, "field 'mImgChannel'", ImageView.class);
        this.imgChannelView = imgChannel;
        // Every listener forwards to the same onViewClick, which has to tell the clicked view
        // apart by its id. The debouncing base class ignores clicks that arrive before it
        // re-enables itself on the main thread.
        imgChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mChannelText = Utils.castView(Utils.findRequiredView(source, R.id.txt_chn_de, "field 'mChannelText'"), R.id.txt_chn_de, "field 'mChannelText'", TextView.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'mNestedScrollView'"), R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // This id comes from a different R class than the other lookups, so it must still match an
        // id present in the inflated layout.
        target.mImageView = Utils.castView(Utils.findRequiredView(source, org.litepal.R.id.image, "field 'mImageView'"), org.litepal.R.id.image, "field 'mImageView'", ImageView.class);
        View description = Utils.findRequiredView(source, R.id.tvDescription, "field 'mTvDescription' and method 'onViewClick'");
        target.mTvDescription = Utils.castView(description, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
        this.descriptionView = description;
        description.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mTvRate = Utils.castView(Utils.findRequiredView(source, R.id.txt_rate, "field 'mTvRate'"), R.id.txt_rate, "field 'mTvRate'", TextView.class);
        target.mTvView = Utils.castView(Utils.findRequiredView(source, R.id.txt_view, "field 'mTvView'"), R.id.txt_view, "field 'mTvView'", TextView.class);
        target.mTvYear = Utils.castView(Utils.findRequiredView(source, R.id.txt_year, "field 'mTvYear'"), R.id.txt_year, "field 'mTvYear'", TextView.class);
        target.mTvRec = Utils.castView(Utils.findRequiredView(source, R.id.btn_rec, "field 'mTvRec'"), R.id.btn_rec, "field 'mTvRec'", RoundAngleImageView.class);
        target.mCate1Rv = Utils.castView(Utils.findRequiredView(source, R.id.cat_mov, "field 'mCate1Rv'"), R.id.cat_mov, "field 'mCate1Rv'", RecyclerView.class);
        target.mCate2Rv = Utils.castView(Utils.findRequiredView(source, R.id.cat_mov2, "field 'mCate2Rv'"), R.id.cat_mov2, "field 'mCate2Rv'", RecyclerView.class);
        target.mMorelikeRv = Utils.castView(Utils.findRequiredView(source, R.id.lyt_rec111, "field 'mMorelikeRv'"), R.id.lyt_rec111, "field 'mMorelikeRv'", RecyclerView.class);
        View favorite = Utils.findRequiredView(source, R.id.btnfav, "field 'mFavoriteIv' and method 'onViewClick'");
        target.mFavoriteIv = Utils.castView(favorite, R.id.btnfav, "field 'mFavoriteIv'", ImageView.class);
        this.favoriteView = favorite;
        favorite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // mAdViewLine is stored as the View found, with no castView step, unlike the other fields.
        target.mAdViewLine = Utils.findRequiredView(source, R.id.ad_line22, "field 'mAdViewLine'");
        target.downRL = Utils.castView(Utils.findRequiredView(source, R.id.rldown, "field 'downRL'"), R.id.rldown, "field 'downRL'", RelativeLayout.class);
        target.textMayLike = Utils.castView(Utils.findRequiredView(source, R.id.txt_may_you, "field 'textMayLike'"), R.id.txt_may_you, "field 'textMayLike'", TextView.class);
        target.loading_rl = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading_rl'"), R.id.loading, "field 'loading_rl'", RelativeLayout.class);
        (this.viewAllView = Utils.findRequiredView(source, R.id.viewall, "method 'onViewClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // viewall, btndownnn and btnshare have no field on the target. Only this binding holds
        // them, for the click wiring and its later removal.
        downloadView = Utils.findRequiredView(source, R.id.btndownnn, "method 'onViewClick'");
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        shareView = Utils.findRequiredView(source, R.id.btnshare, "method 'onViewClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before anything is cleared. A
        // repeated unbind therefore reaches the null check and throws instead of clearing twice.
        lkDetail target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field lets the target outlive its view hierarchy without keeping those
        // views reachable through it.
        target.mAppBarLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mChannelLayout = null;
        target.mImgChannel = null;
        target.mChannelText = null;
        target.mToolbar = null;
        target.mNestedScrollView = null;
        target.mImageView = null;
        target.mTvDescription = null;
        target.mTvRate = null;
        target.mTvView = null;
        target.mTvYear = null;
        target.mTvRec = null;
        target.mCate1Rv = null;
        target.mCate2Rv = null;
        target.mMorelikeRv = null;
        target.mFavoriteIv = null;
        target.downRL = null;
        target.textMayLike = null;
        target.loading_rl = null;
        target.mAdViewLine = null;
        // Each listener is detached before its reference is dropped, because the anonymous
        // listeners capture the target. Without this, a view that stays alive would keep the
        // target reachable. These calls assume the constructor completed, since every stored view
        // is dereferenced without a null check.
        this.imgChannelView.setOnClickListener(null);
        this.imgChannelView = null;
        this.descriptionView.setOnClickListener(null);
        this.descriptionView = null;
        this.favoriteView.setOnClickListener(null);
        this.favoriteView = null;
        this.viewAllView.setOnClickListener(null);
        this.viewAllView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
