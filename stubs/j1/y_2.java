package j1;

/** Stand-in for the billing library's fixed results. */
public final class y_2 {
    public static final f_2 a = new f_2(0, "");
    public static final f_2 b = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 c = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 d = new f_2(5, "SKU type can't be empty.");
    public static final f_2 e = new f_2(5, "Product type can't be empty.");
    public static final f_2 f = new f_2(-2, "Client does not support extra params.");
    public static final f_2 g = new f_2(6, "An internal error occurred.");
    public static final f_2 h = new f_2(0, "Service connection is valid.");
    public static final f_2 i = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 j = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 k = new f_2(-2, "Client does not support subscriptions.");
    public static final f_2 l = new f_2(-2, "Client does not support multi-item purchases.");
    public static final f_2 m = new f_2(-2, "Client does not support offer id token.");
    public static final f_2 n = new f_2(-2, "Client does not support ProductDetails.");
    public static final f_2 p = new f_2(5, "No purchases updated listener.");

    public static f_2 a(String debugMessage, int responseCode) {
        return new f_2(responseCode, debugMessage);
    }
}
