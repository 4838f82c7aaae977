package com.mv.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mv.adapter.MoreDetaillikeAdt;

import java.util.ArrayList;
import java.util.List;

/** One home tab: a grid of its titles, and of the ads handed to it; a tap on a title opens its detail. */
public class MovieFragment extends Fragment {
    public final List<Object> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a list under "items"; a missing bundle or key throws here.
        items.addAll((List<?>) getArguments().getSerializable("items"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MoreDetaillikeAdt.grid(getContext(), items);
    }

    /** Adds the given items to the grid. */
    public void updateItems(List<Object> newItems, String label) {
        items.addAll(newItems);
        // With no view yet, the items are still kept, and the grid shows them once created because
        // it shares this list.
        if (getView() != null) {
            ((RecyclerView) getView()).getAdapter().notifyDataSetChanged();
        }
    }
}
