package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import common.ParcelReader;

/** Stand-in for the parcel library's generated creator of StringIntParcelable. */
public final class StringIntCreator implements Parcelable.Creator<StringIntParcelable> {
    @Override
    public StringIntParcelable createFromParcel(Parcel in) {
        SparseArray<Object> fields = ParcelReader.readFields(in, id -> id == 2 ? (Object) in.readInt() : in.readString());
        return new StringIntParcelable((String) fields.get(1), (Integer) fields.get(2, 0));
    }

    @Override
    public StringIntParcelable[] newArray(int size) {
        return new StringIntParcelable[size];
    }
}
