package j1;

/** Stand-in for the billing library's BillingClientStateListener: the setup result. */
public interface d_2 {
    void a(f_2 result);
}
