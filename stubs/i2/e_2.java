package i2;

/**
 * Stand-in for the ads SDK's ad request, made by its builder a_2; it carries nothing.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
