package remoteclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.ads.ConnectionListener;

/**
 * Stand-in for the Play services client that binds to a remote service: it binds nothing, and
 * keeps only the hooks its subclasses fill in.
 */
public abstract class RemoteServiceClient {
    protected RemoteServiceClient(Context context, Looper looper, int serviceId, ConnectionListener onConnected, ConnectionListener onFailed) {
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface asInterface(IBinder binder);
}
