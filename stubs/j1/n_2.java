package j1;

import com.android.billingclient.api.PurchasesResponseListener;

import w3.m_2;

/** Stand-in for the billing library's purchases-query timeout: hands the listener no purchases. */
public final class n_2 implements Runnable {
    private final c_2 client;
    private final PurchasesResponseListener listener;

    public n_2(int kind, c_2 client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((z_2) client.m).a(w_2.b(24, 9, y_2.j));
        listener.a(m_2.l);
    }
}
