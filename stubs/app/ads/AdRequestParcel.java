package app.ads;

import java.util.List;

/** Stand-in for the ads SDK's ad request parcel: the request's id and what it asks to collect. */
public final class AdRequestParcel {
    public final String requestId;
    public boolean collectExtras;
    public boolean collectDetails;
    public List requestedSignals;

    public AdRequestParcel(String requestId) {
        this.requestId = requestId;
    }
}
