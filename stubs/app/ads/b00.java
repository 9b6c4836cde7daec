package app.ads;

/** Stand-in for the ads SDK's error reporter. */
public interface b00 {
    void b(String str, Throwable th);

    void h(Throwable th);

    void c(Throwable th, String str, float f);
}
