package io.realm;

/**
 * Stand-in for a Realm internal type; only its nested b_2 is named, as a plain value.
 */
public final class y_2 {
    public static class b_2 {
    }
}
