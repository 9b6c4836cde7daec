package app.ads;

import android.content.Context;

import java.util.function.Supplier;

/** Stand-in for the ads SDK's signal component: the request's params and the providers its signal sources are built from. */
public final class SignalComponent {
    public final Graph graph;
    public final requestparams.RequestParams params;
    public final Supplier traceProvider;

    public SignalComponent(Graph graph, requestparams.RequestParams params, Supplier traceProvider) {
        this.graph = graph;
        this.params = params;
        this.traceProvider = traceProvider;
    }

    /** The battery signal, read from its sticky broadcast. */
    public SignalSource createSignalSource() {
        return new ReceiverJob((Context) graph.contextHolder.value, AdExecutors.defaultExecutor);
    }

    public static final class Graph {
        public final Holder contextHolder;
        public final Supplier schedulerProvider;
        public final Supplier signalCacheProvider;
        public final Supplier extraSignalProvider;
        public final Supplier reportingProvider;

        public Graph(Holder contextHolder, Supplier schedulerProvider, Supplier signalCacheProvider, Supplier extraSignalProvider, Supplier reportingProvider) {
            this.contextHolder = contextHolder;
            this.schedulerProvider = schedulerProvider;
            this.signalCacheProvider = signalCacheProvider;
            this.extraSignalProvider = extraSignalProvider;
            this.reportingProvider = reportingProvider;
        }
    }

    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
