/*
 * Stores five constructor arguments; defaultModule, both containers and registry are ignored.
 */
package ads;

import modules.DefaultModule;

import support.Container;

/** Stand-in for the generated ads component: keeps the parts its callers read. */
public final class AdComponentImpl {
    public final AdModule module;
    public final ParamsSource paramsSource;
    public final BuilderRef builderRef;
    public final AdConfig config;
    public final EventSource eventSource;

    public AdComponentImpl(AdModule module, DefaultModule defaultModule, Container container,
            AdRegistry registry, Container container2, ParamsSource paramsSource,
            BuilderRef builderRef, AdConfig config, EventSource eventSource) {
        this.module = module;
        this.paramsSource = paramsSource;
        this.builderRef = builderRef;
        this.config = config;
        this.eventSource = eventSource;
    }
}
