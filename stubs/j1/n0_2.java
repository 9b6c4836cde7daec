package j1;

import com.android.billingclient.api.SkuDetailsResponseListener;

/** Stand-in for the billing library's SKU-details timeout: tells the listener the query timed out. */
public final class n0_2 implements Runnable {
    private final c_2 client;
    private final SkuDetailsResponseListener listener;

    public n0_2(int kind, c_2 client, SkuDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((z_2) client.m).a(w_2.b(24, 8, y_2.j));
        listener.b(y_2.j, null);
    }
}
