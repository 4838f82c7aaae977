// Stand-in for the LitePal ORM (no registry here serves it): a where-condition waiting to be run.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String condition;
    private final String[] args;

    FluentQuery(String condition, String[] args) {
        this.condition = condition;
        this.args = args;
    }

    /** The first row (by id) matching the condition, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePal.query(modelClass,
                "SELECT * FROM " + LitePal.table(modelClass) + " WHERE " + condition + " ORDER BY id LIMIT 1", args);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
