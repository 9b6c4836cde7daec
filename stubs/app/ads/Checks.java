package app.ads;

import com.google.common.base.Preconditions;

/** Stand-in for the ads SDK's provider checks. */
public final class Checks {
    public static <T> T requirePresent(T value) {
        return Preconditions.checkNotNull(value);
    }
}
