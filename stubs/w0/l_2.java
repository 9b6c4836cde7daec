package w0;

/** Stand-in for the library type a startup component's create() returns; it holds nothing. */
public class l_2 {
}
