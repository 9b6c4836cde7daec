package db.api;

/** Stand-in for the support SQLite library's database interface; its callers only close it. */
public interface SupportDatabase {
    void close();
}
