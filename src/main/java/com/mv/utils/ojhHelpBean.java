package com.mv.utils;

/**
 * The app's config as the server hands it out: the update offer (uvcode, isForce, app, content
 * and the url of the new build) and the rate, download and trailer switches.
 */
public class ojhHelpBean {
    /**
     * Until a config is read, these are 0, false or null; names must match the server's keys.
     */
    public int uvcode;
    public boolean isForce;
    public String app;
    public String content;
    public String url;
    public boolean hasRate;
    public boolean hasDownload;
    public boolean gotube;
}
