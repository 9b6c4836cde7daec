/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface, forwarding each call to the
 * wrapped database. Queries go through runQuery, which hands the SqlQuery to a QueryCursorFactory
 * so the query's values are bound when the cursor is built.
 */
package db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.api.SimpleQuery;
import db.api.SqlQuery;
import db.api.SupportDatabase;

/**
 * Wrapper for framework's basic SQL database implementation -
 * {@link android.database.sqlite.SQLiteDatabase}.
 */
public final class FrameworkDatabase implements SupportDatabase {

    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase db) {
        database = db;
    }

    /**
     * Transactions commit only when called in the order openTransaction,
     * markTransactionSuccessful, finishTransaction; finishing without marking rolls the changes
     * back.
     */
    public final void openTransaction() {
        database.beginTransaction();
    }

    @Override
    public final void close() {
        database.close();
    }

    public final String getPath() {
        return database.getPath();
    }

    public final void finishTransaction() {
        database.endTransaction();
    }

    public final void markTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public final void execute(String query) {
        database.execSQL(query);
    }

    public final Cursor query(String query) {
        return runQuery(new SimpleQuery(query));
    }

    /**
     * Selection args stay empty because the factory binds the query's own values; the null edit
     * table leaves the cursor without one.
     */
    public final Cursor runQuery(SqlQuery query) {
        return database.rawQueryWithFactory(
                new QueryCursorFactory(query),
                query.getSql(),
                EMPTY_ARGS,
                null);
    }
}
