package db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import db.api.SqlQuery;

/**
 * Implementation of framework's {@link android.database.sqlite.SQLiteDatabase.CursorFactory}
 * that lets the query bind its values to the compiled sql program
 * before the cursor is created.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    /**
     * Query whose bindTo supplies the placeholder values for every cursor this factory creates.
     */
    public final SqlQuery sqlQuery;

    public QueryCursorFactory(SqlQuery sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db,
                                  SQLiteCursorDriver masterQuery,
                                  String editTable,
                                  SQLiteQuery query) {
        // Values are bound to the compiled query before the cursor wraps it, so the cursor runs
        // with them set.
        sqlQuery.bindTo(new SqliteProgram(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
