package j1;

import java.util.List;

/** Stand-in for the billing library's purchases-response listener. */
public interface i {
    void a(List purchases);
}
