package app.ads;

/** Stand-in for the ads SDK's factory of session info: a new one each call. */
public final class SessionInfoFactory implements InstanceProvider {
    public SessionInfo build() {
        return new SessionInfo();
    }

    @Override
    public Object get() {
        return build();
    }
}
