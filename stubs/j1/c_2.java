package j1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import w3.u_2;

/**
 * Stand-in for the billing library's client: it binds the Play Store billing service (field o),
 * runs each request to it on a background thread and hands purchase updates to its listener k.b.
 */
public final class c_2 {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("billing-%d").build());
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int h;
    public final String i = "4.0.0";
    public final Handler j = new Handler(Looper.getMainLooper());
    public final a0_2 k;
    public final Context l;
    public final x_2 m = new z_2();
    public v_2 o;
    public IBinder service;
    // What the service supports: subscriptions, extra params, pending purchases, offer tokens,
    // package names, several items, product details; alternative billing is never asked for.
    public boolean p, r, s, u, v, w, x, A;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        l = context.getApplicationContext();
        k = new a0_2(listener);
        l.registerReceiver(k, new IntentFilter(a0_2.ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    public boolean o() {
        return h == 2 && service != null && o != null;
    }

    public Handler p() {
        return j;
    }

    public void q(BillingResult result) {
        j.post(() -> k.b.a(result, null));
    }

    public BillingResult r() {
        return h == 0 || h == 3 ? y_2.i : y_2.g;
    }

    /** Runs task in the background; onTimeout runs on handler if it has not ended by then. */
    public Future t(Callable task, long timeout, Runnable onTimeout, Handler handler) {
        try {
            Future future = executor.submit(task);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeout);
            }
            return future;
        } catch (RejectedExecutionException e) {
            u_2.f("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** One call to the billing service: the arguments and the answer travel as bundles. */
    public Bundle call(int code, Bundle args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeBundle(args);
            service.transact(code, data, reply, 0);
            return reply.readBundle(getClass().getClassLoader());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** The result an answer of the service carries. */
    public static BillingResult result(Bundle answer) {
        return y_2.a(u_2.c("BillingClient", answer), u_2.a("BillingClient", answer));
    }
}
