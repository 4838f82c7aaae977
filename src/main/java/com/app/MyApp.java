package com.app;

import android.app.Application;

import org.litepal.LitePal;

/** The application: reachable from anywhere through getInstance, and the owner of the database. */
public class MyApp extends Application {
    private static MyApp instance;

    /**
     * Null until onCreate has run; after that, the one application object of the process.
     */
    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The instance is set first, so anything that runs during LitePal startup can already
        // reach getInstance.
        LitePal.initialize(this);
    }
}
