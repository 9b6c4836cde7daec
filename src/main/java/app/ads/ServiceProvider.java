/*
 * Creates a new ContextWorker on each create() call, built from the context of the ServiceHost
 * given at construction.
 */
package app.ads;

import android.content.Context;

public final class ServiceProvider implements ObjectSupplier {
    public final ServiceHost host;

    public ServiceProvider(ServiceHost serviceHost) {
        host = serviceHost;
    }

    @Override
    public final Object create() {
        return new ContextWorker((Context) host.context);
    }
}
