/*
 * Fills the five @BindView fields of a ziMain with the views found in the given root, and clears
 * them again on unbind. Each lookup must succeed, or the constructor fails. The binding keeps its
 * target until unbind, and that is what lets it detect a second call.
 */
package com.mv.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fullhd.movietrail.onlinefree.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/** Binds the views of a ziMain to its @BindView fields. One instance serves one binding. */
public class ziMain_ViewBinding implements Unbinder {
    public ziMain target;

    public ziMain_ViewBinding(ziMain target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // from source or the view has another type.
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.fukingnav, "field 'mNavigationView'", NavigationView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.fukingdrawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpgllerryxfuyyi, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.nb_cccghhhh, "field 'mTabLayout'", TabLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.yanmyToolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ziMain target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target before clearing the fields, so afterwards neither side
        // refers to the other's views.
        this.target = null;
        target.mNavigationView = null;
        target.mDrawerLayout = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mToolbar = null;
    }
}
