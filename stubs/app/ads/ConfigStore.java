package app.ads;

/** Stand-in for the ads SDK's config store. */
public class ConfigStore {
}
