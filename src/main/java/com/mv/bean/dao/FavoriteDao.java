/*
 * A LitePal row for one favourite title, with three string fields (id, name and poster) behind
 * getters and setters; Favorite reads every row back with findAll.
 */
package com.mv.bean.dao;

import org.litepal.crud.LitePalSupport;

/** A saved favourite: the title's id, name and poster. */
public class FavoriteDao extends LitePalSupport {
    private String unid;
    private String unname;
    private String unimg;

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getUnname() {
        return unname;
    }

    public void setUnname(String unname) {
        this.unname = unname;
    }

    public String getUnimg() {
        return unimg;
    }

    public void setUnimg(String unimg) {
        this.unimg = unimg;
    }
}
