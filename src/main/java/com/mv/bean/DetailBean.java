package com.mv.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail response of one title, read with Gson: the title itself in gotyoudata, its actors
 * and categories, and the titles like it.
 */
public class DetailBean {
    /**
     * A list, but the detail is bound only when it has at least one entry.
     */
    public List<Gotyoudata> gotyoudata;
    public List<String> cates;
    public List<String> cates2;
    public List<Morelike> morelike;

    public static class Gotyoudata {
        public String unid;
        public String unmee;
        public String unthum;
        public String detum;
        public String descun;
        public String ratun;
        public String contun;
        public String yago;
        public String lp;
        public String auth;
        public List<Drecturl> drecturl;
        public List<String> cnsubtitle;
    }

    /** One source of a title: its type code (src) and its link. */
    public static class Drecturl implements Serializable {
        public String src;
        public String link;
    }

    /** A title in a list: its id, name and poster. */
    public static class Morelike implements Serializable {
        public String id;
        public String name;
        public String image;
    }
}
