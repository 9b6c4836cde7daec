package ads;

/** Stand-in for the ads request message's builder. */
public final class RequestBuilder extends MessageBuilder {
    public RequestBuilder() {
        super(new RequestMessage());
    }

    public void setBackendData(BackendDataBuilder data) {
        copyOnWrite();
        ((RequestMessage) instance).backendData = (BackendData) data.build();
    }
}
