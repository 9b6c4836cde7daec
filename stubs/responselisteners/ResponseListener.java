package responselisteners;

import adresults.ErrorInfo;

/** Stand-in for the ads SDK's response listener: told of a failed response. */
public interface ResponseListener {
    void onResponse(ErrorInfo error);
}
