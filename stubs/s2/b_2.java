package s2;

import i2.i;

/**
 * Stand-in for the ads SDK's full-screen ad load callback: e(error) on failure, i(ad) on load.
 */
public abstract class b_2 {
    public abstract void e(i loadAdError);

    public abstract void i(Object ad);
}
