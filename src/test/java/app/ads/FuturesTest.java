/*
 * Tests two future helpers. ListAggregateFuture must wait for every input and list the values in
 * input order. ListenableFutureBridge must pass a result, or a failure wrapped in
 * ExecutionException, to get.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesTest {
    @Test
    public void listAggregateCollectsValuesByInputIndex() throws Exception {
        SettableFuture<String> first = SettableFuture.create();
        SettableFuture<String> last = SettableFuture.create();
        // The middle input is already done with null. This checks that a null value keeps its
        // place in the list.
        ListAggregateFuture future = new ListAggregateFuture(new InputCollection(Arrays.asList(first, Futures.immediateFuture(null), last)));
        last.set("c");
        // One input is still pending, so the aggregate is not done even though the last and middle
        // inputs are.
        assertFalse(future.isDone());
        first.set("a");
        // The inputs finished in the order last, then first, yet the values follow input order: a,
        // null, c.
        assertEquals(Arrays.asList("a", null, "c"), future.get());
    }

    @Test
    public void bridgeCompletesAndFails() throws Exception {
        ListenableFutureBridge done = new ListenableFutureBridge();
        done.setResult("value");
        assertEquals("value", done.get());

        ListenableFutureBridge failed = new ListenableFutureBridge();
        Exception cause = new Exception();
        failed.setFailure(cause);
        // get wraps the failure in ExecutionException, and its cause is the same exception
        // instance that was set.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
