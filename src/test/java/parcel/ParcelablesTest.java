/*
 * Writes two parcelables into one Parcel, rewinds, and reads them back through their CREATORs in
 * the same order. Each reader must consume exactly what its writer wrote, or the second read would
 * start at the wrong place.
 */
package parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {
    @Test
    public void creatorsReadBackWhatWasWritten() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcelable("coins", 42).writeToParcel(parcel, 0);
        new StringPairParcelable("user", "token").writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so reading needs the rewind.
        parcel.setDataPosition(0);
        StringIntParcelable counted = StringIntParcelable.CREATOR.createFromParcel(parcel);
        StringPairParcelable pair = StringPairParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("coins", counted.name);
        assertEquals(42, counted.count);
        assertEquals("user", pair.accountName);
        assertEquals("token", pair.token);
    }
}
