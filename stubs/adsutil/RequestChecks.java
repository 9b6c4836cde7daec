package adsutil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's request checks: the request ids the server has refused. */
public final class RequestChecks {
    public static final Set<String> rejectedIds = ConcurrentHashMap.newKeySet();

    public static boolean isRejected(String requestId) {
        return requestId != null && rejectedIds.contains(requestId);
    }
}
