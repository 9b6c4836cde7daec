package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the ads SDK's remote adapter callback: its calls cross the binder and may fail. */
public interface AdapterCallback {
    void onFailure(Bundle report) throws RemoteException;
}
