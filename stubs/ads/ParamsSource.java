package ads;

/** Stand-in for the ads component's source of request parameters. */
public interface ParamsSource {
}
