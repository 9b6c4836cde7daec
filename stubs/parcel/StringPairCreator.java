package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import common.ParcelReader;

/** Stand-in for the parcel library's generated creator of StringPairParcelable. */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public StringPairParcelable createFromParcel(Parcel in) {
        SparseArray<Object> fields = ParcelReader.readFields(in, id -> in.readString());
        return new StringPairParcelable((String) fields.get(1), (String) fields.get(2));
    }

    @Override
    public StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
