package ads;

/** Stand-in for the ads SDK's request filler. */
public interface RequestFiller {
    void fillRequest(RequestBuilder builder);
}
