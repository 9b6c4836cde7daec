package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's signal collector: merges every source's signals into the bundle; a failed source is reported and left out. */
public final class SignalCollector {
    private final TaskExecutor executor;
    private final SignalList signals;
    private final ReportingService reportingService;

    public SignalCollector(Context context, TaskExecutor executor, SignalList signals, TraceReporter traceReporter, ReportingService reportingService) {
        this.executor = executor;
        this.signals = signals;
        this.reportingService = reportingService;
    }

    public AsyncResult collect(Bundle target) {
        List<ListenableFuture<Object>> parts = new ArrayList<>();
        for (SignalSource source : signals) {
            parts.add(Futures.catching(source.schedule(), Throwable.class, error -> {
                reportingService.report(error, source.getKind());
                return null;
            }, executor));
        }
        return new ChainableResult(Futures.transform(Futures.allAsList(parts), collected -> {
            for (Object part : collected) {
                if (part != null) {
                    target.putAll((Bundle) part);
                }
            }
            return target;
        }, executor));
    }
}
