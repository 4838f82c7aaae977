/*
 * Gives a pager one MovieFragment per tab, passing the tab's items in as an argument, and records
 * which fragments are attached so that callers can reach them by position.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mv.activity.MovieFragment;
import com.mv.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;

/** One MovieFragment a home tab; keeps the live fragments by position. */
public class MoviePagerAdapter extends FragmentPagerAdapter {
    /** A tab of the home response. */
    public static class Tab {
        public String title;
        public List<DetailBean.Morelike> items;
    }

    private final List<Tab> tabs;
    private final SparseArray<MovieFragment> fragments = new SparseArray<>();

    public MoviePagerAdapter(FragmentManager fm, List<Tab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value; later
        // changes to the tab's list do not reach the fragment.
        args.putSerializable("items", new ArrayList<>(tabs.get(position).items));
        MovieFragment fragment = new MovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem, so recording here catches restored fragments as well as new ones.
        MovieFragment fragment = (MovieFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the live map, not a copy, so its contents follow pages as they are attached and
     * destroyed.
     */
    public SparseArray<MovieFragment> getFragments() {
        return fragments;
    }
}
