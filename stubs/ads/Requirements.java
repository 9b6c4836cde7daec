package ads;

import com.google.common.base.Preconditions;

/** Stand-in for the injection library's builder checks. */
public final class Requirements {
    public static <T> void checkSet(T value, Class<T> type) {
        Preconditions.checkState(value != null, "%s must be set", type.getName());
    }
}
