package com.teltenor.wordsearch.WordTable;

import java.util.Comparator;

// Слова в сортировке
// по длине: более длинные
// кладутся в сетку перед
// более короткими.
public final class LengthComparator
        implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        String s1 = (String) p1;
        String s2 = (String) p2;
        // Descending length; Collections.sort is stable, so equal lengths keep input order.
        return Integer.compare(s2.length(), s1.length());
    }
}
