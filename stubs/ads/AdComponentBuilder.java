package ads;

/** Stand-in for the ads component's builder; the component keeps it as its builder ref. */
public interface AdComponentBuilder extends BuilderRef {
    AdComponentBuilder withEventSource(EventSource eventSource);

    AdComponentBuilder withConfig(AdConfig config);

    Object build();
}
