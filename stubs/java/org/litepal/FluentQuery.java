/*
 * Replacement for LitePal's org.litepal.FluentQuery (LitePal is not served by any registry here), written from the
 * app's calls: a query of one model's table with conditions, order, limit and offset.
 */
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    String[] conditions;
    String orderBy;
    int limit = -1;
    int offset = -1;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    /**
     * Only plain-type columns are filled, so associated models are never loaded here, unlike
     * LitePal, whose find(modelClass, true) also loads a model's associations eagerly.
     */
    public <T> List<T> find(Class<T> modelClass) {
        String limits = null;
        if (limit >= 0 || offset >= 0) {
            limits = (offset >= 0 ? offset + "," : "") + (limit >= 0 ? limit : Integer.MAX_VALUE);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.tableOf(modelClass), null, selection(), LitePal.args(conditions),
                null, null, orderBy, limits)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.fromCursor(modelClass, cursor));
            }
        }
        return list;
    }

    public <T> T findFirst(Class<T> modelClass) {
        int saved = limit;
        limit = 1;
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), LitePal.tableOf(modelClass), selection(),
                LitePal.args(conditions));
    }

    private String selection() {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }
}
