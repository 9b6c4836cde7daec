package w3;

import j1.f_2;

/** Stand-in for the billing library's failure log event: reason a, operation b, result c. */
public final class y3_2 {
    public final int a;
    public final int b;
    public final f_2 c;

    public y3_2(int reason, int operation, f_2 result) {
        a = reason;
        b = operation;
        c = result;
    }
}
