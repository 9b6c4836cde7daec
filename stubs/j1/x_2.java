package j1;

/** Stand-in for the billing library's event logger type. */
public interface x_2 {
}
