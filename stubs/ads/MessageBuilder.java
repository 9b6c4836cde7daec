package ads;

/** Stand-in for the ads SDK's lite message builder: it shares its message until the first write, then changes a copy. */
public class MessageBuilder {
    public Message instance;
    private boolean shared = true;

    MessageBuilder(Message instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public final Message build() {
        shared = true;
        return instance;
    }
}
