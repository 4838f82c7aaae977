/*
 * Builds a grid of the favourites stored in the database, using the shared title grid so that a
 * tap opens the title's detail.
 */
package com.mv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mv.adapter.MoreDetaillikeAdt;
import com.mv.bean.DetailBean;
import com.mv.bean.dao.FavoriteDao;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/** The saved favourites; a tap opens the detail. */
public class Favorite extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<DetailBean.Morelike> movies = new ArrayList<>();
        // Each stored row becomes a Morelike, with id, name and poster copied across, because the
        // grid adapter only opens titles of that type. An empty table gives an empty grid.
        for (FavoriteDao row : LitePal.findAll(FavoriteDao.class)) {
            DetailBean.Morelike movie = new DetailBean.Morelike();
            movie.id = row.getUnid();
            movie.name = row.getUnname();
            movie.image = row.getUnimg();
            movies.add(movie);
        }
        setContentView(MoreDetaillikeAdt.grid(this, movies));
    }
}
