package com.mv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mv.adapter.MoreDetaillikeAdt;
import com.mv.bean.DetailBean;

import java.util.List;

/** All the titles like the one on the detail screen; a tap opens its detail. */
public class More extends AppCompatActivity {
    /** Set by the detail screen before it starts this one. */
    public static List<DetailBean.Morelike> moreLikes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // moreLikes must be set before this screen starts; a null list shows an empty grid.
        setContentView(MoreDetaillikeAdt.grid(this, moreLikes));
    }
}
