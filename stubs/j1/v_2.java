package j1;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.InAppBillingService;

import w3.u_2;

/**
 * Stand-in for the billing library's service connection: once bound, it asks the service which
 * API versions it supports, sets the client's feature flags and reports the setup result.
 */
public final class v_2 implements ServiceConnection {
    private final c_2 client;
    private final BillingClientStateListener listener;

    public v_2(c_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        u_2.d("BillingClient", "Billing service connected.");
        client.service = binder;
        if (client.t(() -> setUp(), 30000L, () -> {
            client.h = 0;
            listener.a(y_2.j);
        }, client.p()) == null) {
            listener.a(client.r());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike the Play Billing Library, whose connection also calls the state listener's
        // onBillingServiceDisconnected here, this stub only drops the binder and marks the client
        // disconnected, so the listener is never told.
        u_2.e("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.h = 0;
    }

    private Void setUp() {
        int api = 0;
        try {
            for (int version = 17; version >= 3 && api == 0; version--) {
                api = supports(version, "inapp") ? version : 0;
            }
            client.p = supports(3, "subs");
        } catch (RemoteException | RuntimeException e) {
            u_2.f("BillingClient", "Exception while checking if billing is supported.", e);
        }
        client.r = api >= 6;
        client.s = api >= 9;
        client.u = client.w = api >= 12;
        client.v = api >= 15;
        client.x = api >= 17;
        client.h = api > 0 ? 2 : 0;
        BillingResult result = api > 0 ? y_2.a : y_2.b;
        client.j.post(() -> listener.a(result));
        return null;
    }

    private boolean supports(int version, String type) throws RemoteException {
        Bundle args = new Bundle();
        args.putInt("apiVersion", version);
        args.putString("type", type);
        return u_2.a("BillingClient", client.call(InAppBillingService.IS_BILLING_SUPPORTED, args)) == 0;
    }
}
