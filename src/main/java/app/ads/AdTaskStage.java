/*
 * Runs one of two asynchronous stages chosen by kind, with payload cast to the type that branch
 * needs. Kind 0 takes a SignalComponent payload and a Bundle input. It builds every signal source
 * from the component's object graph and request params, and returns what SignalCollector.collect
 * produces for the converted bundle. Any other kind takes a FallbackSignalSource payload, ignores
 * the input and returns d_2.t applied to an EmptySignal holding the source's default value.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class AdTaskStage implements AsyncTransform {
    /**
     * Selects the branch in execute: 0 for signal collection, any other value for the fallback.
     * The payload must match that branch, or its cast throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    @Override
    public final AsyncResult execute(Object input) {
        switch (this.kind) {
            case 0:
                {
                    SignalComponent component = (SignalComponent) this.payload;
                    Bundle bundle = (Bundle) input;
                    Context context = (Context) component.graph.contextHolder.value;
                    // Several checkNotNull results below are discarded; where a value is needed,
                    // it is read again from the graph.
                    ProviderChecks.checkNotNull(context);
                    TaskExecutor executor = AdExecutors.defaultExecutor;
                    ProviderChecks.checkNotNull(executor);
                    ProviderChecks.checkNotNull(component.params.getSource());
                    BuildInfoSignal buildInfoSignal = new BuildInfoSignal(executor);
                    // schedulerProvider.get() is called separately for each source, so each source
                    // gets whatever its own call returns rather than a shared local.
                    ScheduledExecutorService buildInfoScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    // The build info, context and device sources get 0L as their TimedSignalSource
                    // value; only the scheduled signal gets the signalTimeout flag value.
                    TimedSignalSource timedBuildInfo = new TimedSignalSource(buildInfoSignal, 0L, buildInfoScheduler);
                    ScheduledExecutorService signalScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    ProviderChecks.checkNotNull((Context) component.graph.contextHolder.value);
                    ScheduledSignal scheduledSignal = new ScheduledSignal(signalScheduler);
                    ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    long signalTimeout = (Long) adsconfig.ClientConfig.instance.flags.get(Flags.signalTimeout);
                    TimedSignalSource timedScheduled = new TimedSignalSource(scheduledSignal, signalTimeout, timeoutScheduler);
                    SignalOptions options = new SignalOptions();
                    Context signalContext = (Context) component.graph.contextHolder.value;
                    ProviderChecks.checkNotNull(signalContext);
                    ScheduledExecutorService contextScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    requestparams.RequestParams params = component.params;
                    int version = params.version;
                    Object request = params.request;
                    // params.request must be an AdRequestParcel; collectExtras, collectDetails
                    // and, further down, requestedSignals are all read from it through casts.
                    boolean collectExtras = ((AdRequestParcel) request).collectExtras;
                    boolean collectDetails = ((AdRequestParcel) request).collectDetails;
                    ContextSignal contextSignal = new ContextSignal(options, signalContext, contextScheduler, executor, version, collectExtras, collectDetails);
                    ScheduledExecutorService contextTimeoutScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    TimedSignalSource timedContext = new TimedSignalSource(contextSignal, 0L, contextTimeoutScheduler);
                    DeviceSignal deviceSignal = new DeviceSignal(executor);
                    ScheduledExecutorService deviceScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    TimedSignalSource timedDevice = new TimedSignalSource(deviceSignal, 0L, deviceScheduler);
                    ProviderChecks.checkNotNull((Context) component.graph.contextHolder.value);
                    ProviderChecks.checkNotNull(component.params.getSource());
                    LocaleSignal localeSignal = new LocaleSignal(executor);
                    // The array holds six more sources, which SignalList.of takes after the five
                    // named ones. Adding a source means growing this size, and an unfilled slot
                    // stays null.
                    SignalSource[] sources = new SignalSource[6];
                    ProviderChecks.checkNotNull((Context) component.graph.contextHolder.value);
                    sources[0] = new NetworkSignal(executor);
                    ProviderChecks.checkNotNull(executor);
                    List requestedSignals = ((AdRequestParcel) component.params.request).requestedSignals;
                    ProviderChecks.checkNotNull(requestedSignals);
                    sources[1] = new RequestedSignalList(executor, requestedSignals);
                    sources[2] = component.createSignalSource();
                    ProviderChecks.checkNotNull((Context) component.graph.contextHolder.value);
                    SignalCache cache = (SignalCache) component.graph.signalCacheProvider.get();
                    ScheduledExecutorService cacheScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    ProviderChecks.checkNotNull(component.params.getSource());
                    sources[3] = new CachedSignal(cache, cacheScheduler, executor);
                    sources[4] = (SignalSource) component.graph.extraSignalProvider.get();
                    ProviderChecks.checkNotNull(component.params.getSource());
                    SignalCache refreshCache = (SignalCache) component.graph.signalCacheProvider.get();
                    ScheduledExecutorService refreshScheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
                    sources[5] = new CachedSignalRefresh(refreshCache, refreshScheduler, executor);
                    SignalList signals = SignalList.of(timedBuildInfo, timedScheduled, timedContext, timedDevice, localeSignal, sources);
                    TraceReporter traceReporter = (TraceReporter) component.traceProvider.get();
                    ReportingService reportingService = (ReportingService) component.graph.reportingProvider.get();
                    // The Bundle is converted through ClientServices.bundles before collection.
                    // SignalCollector gets the context read at the start, the defaultExecutor, and
                    // the component's trace and reporting services.
                    return new SignalCollector(context, executor, signals, traceReporter, reportingService).collect(adsconfig.ClientServices.instance.bundles.convert(bundle));
                }
            default:
                {
                    FallbackSignalSource source = (FallbackSignalSource) this.payload;
                    return androidx.savedstate.d_2.t(new EmptySignal(source.defaultValue));
                }
        }
    }

    public AdTaskStage(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
