/*
 * Wraps an Android SQLiteProgram so queries bind values through one object; each method forwards
 * to the wrapped program, and close releases it.
 */
package db.framework;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

/**
 * Wrapper for framework's statement and query class -
 * {@link android.database.sqlite.SQLiteProgram}.
 */
public class SqliteProgram implements Closeable {

    public final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindDouble(int i, double x) {
        program.bindDouble(i, x);
    }

    public final void bindNull(int i) {
        program.bindNull(i);
    }

    /**
     * Takes the value first and the index second, the reverse of bindDouble and bindBlob, and
     * swaps them back for the framework call.
     */
    public final void bindString(String str, int i) {
        program.bindString(i, str);
    }

    public final void bindLong(long l, int i) {
        program.bindLong(i, l);
    }

    public final void bindBlob(int i, byte[] bytes) {
        program.bindBlob(i, bytes);
    }

    @Override
    public final void close() {
        program.close();
    }
}
