package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's async function: Guava chains it as an AsyncFunction. */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
    AsyncResult execute(Object input) throws Exception;

    @Override
    default ListenableFuture<Object> apply(Object input) throws Exception {
        return execute(input);
    }
}
