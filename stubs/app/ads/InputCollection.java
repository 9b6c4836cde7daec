package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the ads SDK's list of input futures of an aggregate future. */
public final class InputCollection extends ArrayList<ListenableFuture<?>> {
    public InputCollection(Collection<? extends ListenableFuture<?>> inputs) {
        super(inputs);
    }
}
