package j1;

import w3.b4_2;
import w3.u_2;
import w3.y3_2;

/** Stand-in for the billing library's event logger: writes each event to the log. */
public final class z_2 implements x_2 {
    public void a(y3_2 event) {
        u_2.d("BillingLogger", "operation " + event.b + " failed (" + event.a + "): " + event.c.a + " " + event.c.b);
    }

    public void b(b4_2 event) {
        u_2.d("BillingLogger", "operation " + event.a + " succeeded");
    }
}
