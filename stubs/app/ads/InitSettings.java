package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ads SDK's init settings: whether adapter initialization is skipped. */
public final class InitSettings {
    public static final AtomicBoolean skipAdapterInit = new AtomicBoolean();
}
