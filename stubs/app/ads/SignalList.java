package app.ads;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for the ads SDK's signal source list: the sources in order. */
public final class SignalList extends ArrayList<SignalSource> {
    public static SignalList of(SignalSource a, SignalSource b, SignalSource c, SignalSource d, SignalSource e, SignalSource... rest) {
        SignalList list = new SignalList();
        Collections.addAll(list, a, b, c, d, e);
        Collections.addAll(list, rest);
        return list;
    }
}
