package w3;

/** Stand-in for the billing library's success log event of operation a. */
public final class b4_2 {
    public final int a;

    public b4_2(int operation) {
        a = operation;
    }
}
