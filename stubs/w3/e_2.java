package w3;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

/** Stand-in for the billing library's unmodifiable list iterator (over Guava's). */
public final class e_2<E> extends ForwardingListIterator<E> {
    private final ListIterator<E> iterator;

    e_2(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    protected ListIterator<E> delegate() {
        return iterator;
    }
}
