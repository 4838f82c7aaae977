package com.mv.adapter;

import java.util.List;

/** The names of a title's categories, one text each. */
public class CategoryDetailAdt extends ActorDetailAdt {
    /**
     * Same rows as actors; only the class name tells the two lists apart.
     */
    public CategoryDetailAdt(List<String> names) {
        super(names);
    }
}
