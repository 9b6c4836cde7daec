/*
 * Checks Pair's equality, hash code and string form, including null parts. Pairs are equal when
 * both parts are equal, and a null first part never equals a non-null one in either direction. Two
 * all-null pairs are equal with hash 0, and toString prints both parts separated by a space inside
 * Pair{}.
 */
package util.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.y_2;

@RunWith(RobolectricTestRunner.class)
public class PairTest {
    @Test
    public void equalsHashCodeAndToString() {
        y_2.b_2 key = new y_2.b_2();
        Pair<y_2.b_2, String> pair = new Pair<>(key, "x");
        assertEquals(pair, new Pair<>(key, "x"));
        assertEquals(pair.hashCode(), new Pair<>(key, "x").hashCode());
        assertNotEquals(pair, new Pair<>(key, "y"));
        assertNotEquals(pair, new Pair<>(null, "x"));
        // Comparing from the null side too keeps equals symmetric when the receiver has a null
        // part.
        assertNotEquals(new Pair<>(null, "x"), pair);
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("Pair{null x}", new Pair<>(null, "x").toString());
    }
}
