package app.ads;

/** Stand-in for the ads SDK's target action: applied to a target. */
public interface TargetAction {
    void applyTo(Object target);
}
