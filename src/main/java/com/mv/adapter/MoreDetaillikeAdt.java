/*
 * Fills the item_movie layout for each entry of a shared list. A Morelike shows its name and its
 * poster loaded by Glide, and a tap launches lkDetail with its id. Any other object shows only its
 * String.valueOf text and cannot be tapped. grid wraps this adapter in a three-column
 * RecyclerView. The list is kept by reference, so callers that add to it must call
 * notifyDataSetChanged themselves, as MovieFragment and Search do.
 */
package com.mv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fullhd.movietrail.onlinefree.R;
import com.mv.activity.lkDetail;
import com.mv.bean.DetailBean;

import java.util.List;

/**
 * Titles with their poster and name; a tap opens the title's detail. Any other item (a native ad)
 * shows as its text.
 */
public class MoreDetaillikeAdt extends RecyclerView.Adapter<MoreDetaillikeAdt.Holder> {
    private final List<?> items;

    public MoreDetaillikeAdt(List<?> items) {
        this.items = items;
    }

    /** A three-column grid of the items. */
    public static RecyclerView grid(Context context, List<?> items) {
        RecyclerView list = new RecyclerView(context);
        // Three columns: seven items make rows of 3, 3 and 1.
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(new MoreDetaillikeAdt(items));
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof DetailBean.Morelike) {
            final DetailBean.Morelike movie = (DetailBean.Morelike) item;
            holder.name.setText(movie.name);
            // Glide is tied to the image view, so the load follows that view's lifecycle.
            Glide.with(holder.image).load(movie.image).into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lkDetail.launch(v.getContext(), movie.id);
                }
            });
        } else {
            // A null item would show the text "null".
            holder.name.setText(String.valueOf(item));
            // Holders are recycled, so the listener must be cleared; otherwise a holder that once
            // showed a title would still open that title.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image);
            name = view.findViewById(R.id.item_name);
        }
    }
}
