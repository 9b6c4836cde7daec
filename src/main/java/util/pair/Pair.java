/*
 * A mutable two-field pair that compares by value.
 */
package util.pair;

import android.support.v4.media.d_2;

import io.realm.y_2;

public final class Pair<F, S> {
    public F first;
    public S second;
    /**
     * The first argument's declared type is y_2.b_2, and it is cast unchecked to F, just as second
     * is cast to S.
     */
    public Pair(y_2.b_2 first, Object second) { this.first = (F) first; this.second = (S) second; }

    @Override

    public final boolean equals(Object obj) {
        // Each field matches when both are the same reference, including both null, or when equals
        // on the other pair's field returns true.
        if (!(obj instanceof Pair)) return false;
        Pair p = (Pair) obj;
        return (p.first == first || (p.first != null && p.first.equals(first))) &&
                (p.second == second || (p.second != null && p.second.equals(second)));
    }

    @Override
    public final int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }
    @Override public final String toString() { return d_2.a("Pair{").append(String.valueOf(first)).append(" ").append(String.valueOf(second)).append("}").toString(); }
}
