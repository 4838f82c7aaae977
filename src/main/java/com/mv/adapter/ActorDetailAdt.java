/*
 * Shows a list of strings, one TextView per entry, built in code without a layout. The list is
 * held as given, and a null list counts as empty.
 */
package com.mv.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The names of a title's actors, one text each. */
public class ActorDetailAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> names;

    public ActorDetailAdt(List<String> names) {
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The padding is given in raw pixels, not in dp.
        text.setPadding(16, 8, 16, 8);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return names == null ? 0 : names.size();
    }
}
