package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ads SDK's aggregate future: hands each input's value to setSlot by index, and
 * calls buildResult, then releaseResources, once every input is done; a failed input fails it.
 */
public abstract class MultiInputFuture extends BaseResultFuture {
    public InputCollection inputs;
    private final AtomicInteger remaining;

    protected MultiInputFuture(InputCollection inputs, boolean allMustSucceed, boolean collectsValues) {
        this.inputs = inputs;
        remaining = new AtomicInteger(inputs.size());
    }

    public abstract void releaseResources(int reason);

    public abstract void setSlot(int index, Object value);

    public abstract void buildResult();

    /** Starts listening to the inputs; the subclass calls it once its slots are ready. */
    public final void init() {
        InputCollection list = inputs;
        if (list.isEmpty()) {
            finish();
        }
        for (int i = 0; i < list.size(); i++) {
            int index = i;
            ListenableFuture<?> input = list.get(i);
            input.addListener(() -> collect(index, input), MoreExecutors.directExecutor());
        }
    }

    private void collect(int index, ListenableFuture<?> input) {
        try {
            setSlot(index, Futures.getDone(input));
        } catch (ExecutionException e) {
            setFailure(e.getCause());
        } catch (CancellationException e) {
            cancel(false);
        }
        if (remaining.decrementAndGet() == 0) {
            finish();
        }
    }

    private void finish() {
        buildResult();
        releaseResources(0);
    }
}
