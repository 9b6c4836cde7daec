package j1;

/** Stand-in for the billing library's acknowledge-response listener. */
public interface h_2 {
    void a(f_2 result);
}
