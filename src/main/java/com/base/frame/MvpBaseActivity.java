package com.base.frame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** A screen built in three steps: window flags, its layout, then its views. */
public abstract class MvpBaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags go before setContentView, since some must be set before the layout is
        // inflated.
        setFullScreen();
        setContentView(getLayoutId());
        // setupViews runs after the layout is set, so it can find its views.
        setupViews();
    }

    /**
     * Does nothing here; a subclass overrides it to set its own flags.
     */
    public void setFullScreen() {
    }

    public abstract int getLayoutId();

    public abstract void setupViews();
}
