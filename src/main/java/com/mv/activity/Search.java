/*
 * Builds a search field above a title grid. When the search action fires, it collects every title
 * from ContentCallback.titles whose name contains the typed text, ignoring case. The grid's
 * adapter holds the found list itself, so each search refills that list in place and then notifies
 * the adapter.
 */
package com.mv.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fullhd.movietrail.onlinefree.R;
import com.mv.adapter.MoreDetaillikeAdt;
import com.mv.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ContentCallback;
import unnamed.ToastHelper;

/** Finds, among the titles that the home screen loaded, those whose name holds the query. */
public class Search extends AppCompatActivity {
    public EditText query;
    public RecyclerView list;
    private final List<DetailBean.Morelike> found = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new EditText(this);
        query.setHint(R.string.search);
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query is trimmed and lower-cased with Locale.ROOT, like the names below. For
                // example, " Star " becomes "star" and matches "Star Trek".
                String text = v.getText().toString().trim().toLowerCase(Locale.ROOT);
                // A blank query only shows a hint, and the previous results stay. Returning true
                // marks the action as handled.
                if (text.isEmpty()) {
                    ToastHelper.show("Type a title to search for");
                    return true;
                }
                // The list is cleared first so that the results of the last query do not linger;
                // it is emptied rather than replaced because the adapter keeps this same list.
                found.clear();
                for (DetailBean.Morelike movie : ContentCallback.titles) {
                    // Titles without a name are skipped.
                    if (movie.name != null && movie.name.toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(movie);
                    }
                }
                list.getAdapter().notifyDataSetChanged();
                return true;
            }
        });
        // The list is assigned here, before the user can type, so the listener above can always
        // reach its adapter.
        list = MoreDetaillikeAdt.grid(this, found);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(list);
        setContentView(layout);
    }
}
