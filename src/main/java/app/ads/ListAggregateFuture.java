/*
 * Gathers the results of several inputs into a list that keeps input order. setSlot stores each
 * finished input at its index, buildResult turns the slots into an unmodifiable list, and
 * releaseResources drops both inputs and slots.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListAggregateFuture extends MultiInputFuture {
    public List<ValueHolder> values;

    @Override
    public final void releaseResources(int reason) {
        inputs = null;
        this.values = null;
    }

    @Override
    public final void setSlot(int index, Object value) {
        List<ValueHolder> list = this.values;
        // After release the slot list is null, so any late value is dropped.
        if (list != null) {
            list.set(index, new ValueHolder(value));
        }
    }

    @Override
    public final void buildResult() {
        List<ValueHolder> list = this.values;
        if (list != null) {
            int size = list.size();
            argchecks.ArgChecks.checkNonNegative("initialArraySize", size);
            ArrayList result = new ArrayList(size);
            Iterator<ValueHolder> it = list.iterator();
            while (it.hasNext()) {
                ValueHolder next = it.next();
                // A slot that was never set still holds null and yields a null element, keeping
                // every index aligned with its input.
                result.add(next != null ? next.value : null);
            }
            setResult(Collections.unmodifiableList(result));
        }
    }

    public ListAggregateFuture(InputCollection inputCollection) {
        super(inputCollection, true, true);
        List slots;
        if (inputCollection.isEmpty()) {
            slots = Collections.emptyList();
        } else {
            int size = inputCollection.size();
            argchecks.ArgChecks.checkNonNegative("initialArraySize", size);
            slots = new ArrayList(size);
        }
        // The slots are pre-filled with nulls because List.set throws on an index not yet present.
        // For empty input the loop runs zero times, so nothing is ever added to the immutable
        // emptyList.
        for (int i = 0; i < inputCollection.size(); i++) {
            slots.add(null);
        }
        // values is assigned before init(), since setSlot and buildResult do nothing while it is
        // null.
        this.values = slots;
        init();
    }
}
