package ads;

/** Stand-in for the ads SDK's argument converter, given by its caller: turns an argument into a JSON value. */
public interface ArgsConverter {
    Object convert(Object argument);
}
