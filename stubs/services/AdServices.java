package services;

import platform.PlatformUtils;

/** Stand-in for the ads SDK's service holder: the process-wide instance and its platform helpers. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final PlatformUtils platform = new PlatformUtils();
}
