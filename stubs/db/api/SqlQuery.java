package db.api;

import db.framework.SqliteProgram;

/** Stand-in for the support SQLite library's query: its SQL and the values it binds. */
public interface SqlQuery {
    String getSql();

    void bindTo(SqliteProgram program);
}
