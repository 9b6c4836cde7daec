package ads;

/** Stand-in for the ads SDK's settings, the component's parameter source. */
public final class AdSettings implements ParamsSource {
}
