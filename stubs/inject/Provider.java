package inject;

/** Stand-in for the injection library's provider: hands out an instance. */
public interface Provider {
    Object get();
}
