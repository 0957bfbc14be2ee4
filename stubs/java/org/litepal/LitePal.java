/*
 * Replacement for LitePal's org.litepal.LitePal (LitePal is not served by any registry here), written from the app's
 * calls. It really stores the app's model objects in SQLite: assets/litepal.xml names the database, its version and
 * the model classes; each class is one table named after the class, with an "id" key and one column per field of a
 * plain type (fields marked @Column(ignore = true) and a field named id excepted). A field that is null is left out
 * of an insert or update, so its column keeps its default or its stored value.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    /** Keeps the application context; a new application opens its own database on first use. */
    public static synchronized void initialize(Context appContext) {
        Context app = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (app != context) {
            context = app;
            database = null;
        }
    }

    /** Opens the database named in assets/litepal.xml and creates the tables of the classes listed there. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        String name = "litepal";
        int version = 1;
        final List<Class<?>> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only dbname, version and mapping are read here, unlike LitePal, which also
                // honours cases and storage, so in this stub table names are always lowercase and
                // the database always lives in the app's own database folder.
                if ("dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    try {
                        classes.add(Class.forName(parser.getAttributeValue(null, "class")));
                    } catch (ClassNotFoundException e) {
                        // a listed model that is not part of this build has no table
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml can't be read", e);
        }
        database = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> modelClass : classes) {
                    createTable(db, modelClass);
                }
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On a version bump this stub only creates tables that are still missing and never
                // adds, drops or alters columns, unlike LitePal, which brings existing tables in
                // line with the mapped models.
                onCreate(db);
            }
        }.getWritableDatabase();
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return new FluentQuery().find(modelClass);
        }
        StringBuilder in = new StringBuilder();
        for (long id : ids) {
            in.append(in.length() == 0 ? "" : ",").append(id);
        }
        return where("id in (" + in + ")").find(modelClass);
    }

    /** Runs the SQL (the first string) with the other strings as its arguments. */
    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], args(sql));
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(tableOf(modelClass), conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return getDatabase().update(tableOf(modelClass), values, conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    /** Saves every object in one transaction: either all are stored or none is. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T item : collection) {
                if (!item.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    public static String tableOf(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The arguments that follow the condition in a LitePal conditions array. */
    public static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    public static ContentValues valuesOf(Object model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            try {
                Object value = field.get(model);
                if (value == null) {
                    continue;
                }
                if (value instanceof Date) {
                    values.put(columnName(field), ((Date) value).getTime());
                } else if (value instanceof Boolean) {
                    values.put(columnName(field), (Boolean) value);
                } else if (value instanceof byte[]) {
                    values.put(columnName(field), (byte[]) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(columnName(field), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(columnName(field), ((Number) value).longValue());
                } else {
                    values.put(columnName(field), value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    public static void assignId(Object model, long id) {
        if (model instanceof LitePalSupport) {
            try {
                Field base = LitePalSupport.class.getDeclaredField("baseObjId");
                base.setAccessible(true);
                base.setLong(model, id);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Field idField = idField(model.getClass());
        if (idField != null) {
            setValue(model, idField, id);
        }
    }

    /** Builds one model object from the current row of the cursor. */
    public static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        T model = newInstance(modelClass);
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(columnName(field));
            if (index < 0) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (cursor.isNull(index)) {
                value = null;
            } else if (type == String.class) {
                value = cursor.getString(index);
            } else if (type == char.class || type == Character.class) {
                String text = cursor.getString(index);
                value = text.isEmpty() ? null : text.charAt(0);
            } else if (type == Date.class) {
                value = new Date(cursor.getLong(index));
            } else if (type == byte[].class) {
                value = cursor.getBlob(index);
            } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else if (type == boolean.class || type == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else {
                value = cursor.getLong(index);
            }
            if (value != null || !type.isPrimitive()) {
                setValue(model, field, value);
            }
        }
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex >= 0) {
            assignId(model, cursor.getLong(idIndex));
        }
        return model;
    }

    // As LitePal does, a field named like an SQL keyword is stored under the name with "_lpcolumn" added.
    private static final List<String> KEYWORDS = Arrays.asList("add", "all", "and", "as", "asc", "by", "check", "column",
            "default", "delete", "desc", "distinct", "drop", "from", "group", "having", "in", "index", "insert", "into",
            "is", "key", "limit", "not", "null", "on", "or", "order", "references", "select", "set", "table", "to",
            "unique", "update", "values", "where");

    static String columnName(Field field) {
        String name = field.getName();
        return KEYWORDS.contains(name.toLowerCase(Locale.ROOT)) ? name + "_lpcolumn" : name;
    }

    static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableOf(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        List<String> indexes = new ArrayList<>();
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(columnName(field)).append(' ').append(sqlType(field.getType()));
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                if (column.unique()) {
                    sql.append(" UNIQUE");
                }
                if (!column.nullable()) {
                    sql.append(" NOT NULL");
                }
                if (!column.defaultValue().isEmpty()) {
                    sql.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
                }
                if (column.index()) {
                    indexes.add(columnName(field));
                }
            }
        }
        db.execSQL(sql.append(')').toString());
        for (String name : indexes) {
            db.execSQL("CREATE INDEX IF NOT EXISTS " + table + "_" + name + " ON " + table + " (" + name + ")");
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return type == byte[].class ? "BLOB" : "INTEGER";
    }

    private static boolean isColumnType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Date.class || type == byte[].class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class
                || type == Boolean.class || type == Float.class || type == Double.class || type == Character.class;
    }

    /** The fields stored as columns: plain types, not static, transient, ignored or the id. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                // A field of any other type, such as an associated model or a collection, gets no
                // column and is never saved or loaded in this stub, unlike LitePal, which stores
                // associations through foreign keys and collections of plain values in extra
                // tables.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || !isColumnType(field.getType()) || (column != null && column.ignore())
                        || isIdName(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isIdName(String name) {
        return name.equalsIgnoreCase("id") || name.equalsIgnoreCase("_id");
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (isIdName(field.getName()) && !Modifier.isStatic(field.getModifiers())
                        && (type == long.class || type == Long.class || type == int.class || type == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static void setValue(Object model, Field field, Object value) {
        Class<?> type = field.getType();
        try {
            if (value instanceof Number) {
                Number number = (Number) value;
                if (type == int.class || type == Integer.class) {
                    value = number.intValue();
                } else if (type == long.class || type == Long.class) {
                    value = number.longValue();
                } else if (type == short.class || type == Short.class) {
                    value = number.shortValue();
                } else if (type == byte.class || type == Byte.class) {
                    value = number.byteValue();
                } else if (type == float.class || type == Float.class) {
                    value = number.floatValue();
                }
            }
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new model object: by its no-argument constructor, else by the shortest one given plain default values. */
    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
                if (!constructor.isSynthetic() && (best == null
                        || constructor.getParameterTypes().length < best.getParameterTypes().length)) {
                    best = constructor;
                }
            }
            Class<?>[] types = best.getParameterTypes();
            Object[] params = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                params[i] = defaultOf(types[i]);
            }
            best.setAccessible(true);
            return modelClass.cast(best.newInstance(params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + modelClass.getName(), e);
        }
    }

    private static Object defaultOf(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class || type == Boolean.class) {
            return false;
        }
        if (type == char.class || type == Character.class) {
            return ' ';
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == short.class || type == Short.class) {
            return (short) 0;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) 0;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        return null;
    }
}
