package app.ads;

/** Stand-in for the ads SDK's holder of one input's value. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
