package db.api;

import db.framework.SqliteProgram;

/** Stand-in for the support SQLite library's plain query: SQL with no values to bind. */
public final class SimpleQuery implements SqlQuery {
    private final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteProgram program) {
    }
}
