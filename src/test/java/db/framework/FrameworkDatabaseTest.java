/*
 * Checks FrameworkDatabase and SqliteStatement against an in-memory SQLite database: plain
 * statements, two transactions, a bound update, and both a raw query and one driven by SqlQuery.
 * Only the transaction marked successful keeps its row, so the table holds a with 1 and c with 3,
 * and the update turns c into 30.
 */
package db.framework;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import db.api.SqlQuery;

@RunWith(RobolectricTestRunner.class)
public class FrameworkDatabaseTest {
    @Test
    public void executesQueriesAndKeepsOnlySuccessfulTransactions() {
        // SQLiteDatabase.create(null) opens a memory-only database, so nothing outlives the test.
        FrameworkDatabase db = new FrameworkDatabase(SQLiteDatabase.create(null));
        db.execute("CREATE TABLE t (name TEXT, n INTEGER)");
        db.execute("INSERT INTO t VALUES ('a', 1)");
        db.openTransaction();
        db.execute("INSERT INTO t VALUES ('b', 2)");
        // Finishing without markTransactionSuccessful rolls back, so row b is gone.
        db.finishTransaction();
        db.openTransaction();
        db.execute("INSERT INTO t VALUES ('c', 3)");
        db.markTransactionSuccessful();
        db.finishTransaction();

        SqliteStatement update = new SqliteStatement(db.database.compileStatement("UPDATE t SET n = n * 10 WHERE name = ?"));
        // Arguments go value first, then index; as in SQLite, bind indexes start at 1.
        update.bindString("c", 1);
        assertEquals(1, update.executeUpdate());

        try (Cursor all = db.query("SELECT name FROM t ORDER BY n")) {
            assertEquals(2, all.getCount());
            all.moveToLast();
            assertEquals("c", all.getString(0));
        }
        try (Cursor bound = db.runQuery(new SqlQuery() {
            @Override
            public String getSql() {
                return "SELECT name FROM t WHERE n = ?";
            }

            @Override
            public void bindTo(SqliteProgram program) {
                // 30 is c's n after the update, so exactly one row matches.
                program.bindLong(30, 1);
            }
        })) {
            bound.moveToFirst();
            assertEquals("c", bound.getString(0));
            assertEquals(1, bound.getCount());
        }
        db.close();
    }
}
