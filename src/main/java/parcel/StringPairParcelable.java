/*
 * Immutable pair of an account name and a token that writes both strings into a Parcel as one
 * header-framed record, as fields 1 and 2, with StringPairCreator reading it back.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends parceling.BaseParcelable {

  public StringPairParcelable(String accountName, String token)
  {
    this.accountName = accountName;
    this.token = token;
  }

  public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();

  public final String accountName;  public final String token;

  @Override
  public final void writeToParcel(Parcel out, int i)
  {
    // finishHeader needs the start position returned here, so fields must be written only between
    // these two calls.
    int start = common.ParcelWriter.beginHeader(out, 20293);
    common.ParcelWriter.writeString(out, 1,this.accountName);
    common.ParcelWriter.writeString(out, 2,this.token);
    common.ParcelWriter.finishHeader(out,start);
  }
}
