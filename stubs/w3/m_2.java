package w3;

import com.google.common.collect.ImmutableList;

/** Stand-in for the billing library's regular immutable list; l is the empty one. */
public final class m_2<E> extends g_2<E> {
    public static final m_2 l = new m_2<>(ImmutableList.of());

    m_2(ImmutableList<E> list) {
        super(list);
    }
}
