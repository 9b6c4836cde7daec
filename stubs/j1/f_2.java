package j1;

/** Stand-in for the billing library's result: response code a and debug message b. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
