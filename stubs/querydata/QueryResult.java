package querydata;

/** Stand-in for the ads SDK's query result: the query the signals were encoded into. */
public final class QueryResult {
    public final String query;

    public QueryResult(String query) {
        this.query = query;
    }
}
