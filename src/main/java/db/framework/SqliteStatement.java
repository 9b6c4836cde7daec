/*
 * Adds executeUpdate to the program wrapper, keeping a typed reference to the statement the
 * superclass binds on.
 */
package db.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Wrapper for framework's statement class -
 * {@link android.database.sqlite.SQLiteStatement}.
 */
public final class SqliteStatement extends SqliteProgram {

    public final SQLiteStatement statement;

    public SqliteStatement(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows the UPDATE or DELETE changed.
     */
    public final int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
