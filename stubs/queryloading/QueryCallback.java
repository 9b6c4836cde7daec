package queryloading;

import adresults.LoadFailure;

/** Stand-in for the ads SDK's query callback: told of the query's result or failure. */
public abstract class QueryCallback {
    public abstract void reportError(LoadFailure failure);

    public abstract void onResult(Object result);
}
