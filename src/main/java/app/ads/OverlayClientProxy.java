/*
 * Forwards overlay lifecycle and state calls across a binder as Parcel transactions under the
 * overlay descriptor. Each method has its own fixed transaction code, which the remote side must
 * dispatch on. Methods that need an answer use transactAndRead and read the returned Parcel; the
 * rest use transactOneWay and pass no reply back.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class OverlayClientProxy extends BaseBinderProxy implements OverlayClient {
    public OverlayClientProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void notifyRestart() {
        transactOneWay(obtainData(), 3);
    }

    @Override
    public final void onCreateRequest(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactOneWay(data, 1);
    }

    @Override
    public final void onWindowFocus(objectwrappers.WrappedObject wrapped) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, wrapped);
        transactOneWay(data, 13);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel data = obtainData();
        // Parcel values are read back in the order they were written, so requestCode, resultCode
        // and the intent must keep this sequence.
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        ParcelHelper.writeParcelable(data, intent);
        transactOneWay(data, 12);
    }

    @Override
    public final boolean getIsVisible() {
        Parcel reply = transactAndRead(obtainData(), 11);
        // A nonzero int in the reply means visible. The reply Parcel is recycled after reading, so
        // it must not be used afterwards.
        boolean visible = reply.readInt() != 0;
        reply.recycle();
        return visible;
    }

    @Override
    public final void notifyLeave() {
        transactOneWay(obtainData(), 5);
    }

    @Override
    public final void notifyUserLeave() {
        transactOneWay(obtainData(), 7);
    }

    @Override
    public final void notifyFinish() {
        transactOneWay(obtainData(), 9);
    }

    @Override
    public final void onResume() {
        transactOneWay(obtainData(), 8);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(data, 6);
        // A nonzero leading int means bundle data follows, and it is read into the caller's own
        // bundle; with zero the bundle is left as it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStart() {
        transactOneWay(obtainData(), 2);
    }

    @Override
    public final void onStop() {
        transactOneWay(obtainData(), 4);
    }

    @Override
    public final void onPause() {
        transactOneWay(obtainData(), 10);
    }

    @Override
    public final void onDestroy() {
        transactOneWay(obtainData(), 14);
    }
}
