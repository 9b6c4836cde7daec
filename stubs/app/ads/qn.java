package app.ads;

/** Stand-in for the ads SDK's connection-failure listener: the result fails. */
public final class qn {
    public final ln result;

    public qn(rn state, ln result) {
        this.result = result;
    }

    public void a(Throwable failure) {
        result.setException(failure);
    }
}
