package app.ads;

/** Stand-in for an ads SDK flag: the value it has unless the flag store holds another. */
public final class sq {
    public final Object defaultValue;

    public sq(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
