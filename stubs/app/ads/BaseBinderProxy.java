package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the ads SDK's binder proxy base: AIDL-style transactions on the remote binder. */
public abstract class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transactOneWay(Parcel data, int code) {
        transact(data, code, null, IBinder.FLAG_ONEWAY);
    }

    /** Returns the reply, past its exception header, for the caller to read and recycle. */
    public final Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        transact(data, code, reply, 0);
        reply.readException();
        return reply;
    }

    private void transact(Parcel data, int code, Parcel reply, int flags) {
        try {
            remote.transact(code, data, reply, flags);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
