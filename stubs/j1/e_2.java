package j1;

import java.util.ArrayList;

/** Stand-in for the billing library's billing-flow params. */
public final class e_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public w3.g_2 e;
    public ArrayList f;
    public boolean g;

    /** Stand-in for the params of one product of the flow. */
    public static final class a_2 {
    }

    /** Stand-in for the subscription-update params. */
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
