package parceling;

import android.os.Parcelable;

/** Stand-in for the parcel library's base class: parcelables with no file descriptors. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
