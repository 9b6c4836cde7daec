package j1;

import java.util.List;

/** Stand-in for the billing library's SKU-details response listener. */
public interface l_2 {
    void b(f_2 result, List details);
}
