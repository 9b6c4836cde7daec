/*
 * Immutable name and count pair that serialises itself into a Parcel as one header-framed record,
 * with the name as field 1 and the count as field 2; StringIntCreator rebuilds it from a Parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelable extends parceling.BaseParcelable {

  public StringIntParcelable(String name, int count)
  {
    this.name = name;
    this.count = count;
  }

  public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntCreator();

  public final String name;  public final int count;

  @Override
  public final void writeToParcel(Parcel out, int i)
  {
    // The position returned here must be passed to finishHeader after the last field so the record
    // is closed.
    int start = common.ParcelWriter.beginHeader(out, 20293);
    common.ParcelWriter.writeString(out, 1,this.name);
    common.ParcelWriter.writeInt(out,2,this.count);
    common.ParcelWriter.finishHeader(out,start);
  }
}
