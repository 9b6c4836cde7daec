package j1;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/** Stand-in for the billing library's acknowledge timeout: tells the listener the call timed out. */
public final class p implements Runnable {
    private final c_2 client;
    private final AcknowledgePurchaseResponseListener listener;

    public p(c_2 client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((z_2) client.m).a(w_2.b(24, 4, y_2.j));
        listener.a(y_2.j);
    }
}
