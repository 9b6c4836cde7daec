package j1;

/** Stand-in for the billing library's acknowledge params: the purchase token a. */
public final class g_2 {
    public String a;
}
