package w3;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Stand-in for the billing library's immutable list (over Guava's). */
public class g_2<E> extends ForwardingList<E> {
    private final ImmutableList<E> list;

    g_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    protected List<E> delegate() {
        return list;
    }
}
