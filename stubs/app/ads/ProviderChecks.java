package app.ads;

import com.google.common.base.Preconditions;

/** Stand-in for the ads SDK's provider checks: a provided dependency must not be null. */
public final class ProviderChecks {
    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
