package app.ads;

/** Stand-in for the ads SDK's empty signal: nothing collected, only its source's default value. */
public final class EmptySignal {
    public final Object value;

    public EmptySignal(Object value) {
        this.value = value;
    }
}
