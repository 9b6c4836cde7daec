package argchecks;

import com.google.common.base.Preconditions;

/** Stand-in for the ads SDK's argument checks. */
public final class ArgChecks {
    public static int checkNonNegative(String name, int value) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative: %s", name, value);
        return value;
    }
}
