package i2;

/**
 * Stand-in for the ads SDK's reward listener: d() when the user has earned the reward.
 */
public interface l_2 {
    void d();
}
