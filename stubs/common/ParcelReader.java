package common;

import android.os.Parcel;
import android.util.SparseArray;

import java.util.function.IntFunction;

/** Stand-in for the parcel library's reader of what ParcelWriter writes. */
public final class ParcelReader {
    /** Reads an object's fields by their numbers, each through reader, and leaves the parcel after it. */
    public static SparseArray<Object> readFields(Parcel in, IntFunction<Object> reader) {
        SparseArray<Object> fields = new SparseArray<>();
        int end = readEnd(in, in.readInt());
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = readEnd(in, header);
            fields.put(header & 0xFFFF, reader.apply(header & 0xFFFF));
            in.setDataPosition(next);
        }
        return fields;
    }

    /** Reads the rest of a header and returns where its data ends. */
    static int readEnd(Parcel in, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
        return in.dataPosition() + size;
    }
}
