package ads;

/** Stand-in for the backend data message's builder. */
public final class BackendDataBuilder extends MessageBuilder {
    BackendDataBuilder(BackendData data) {
        super(data);
    }
}
