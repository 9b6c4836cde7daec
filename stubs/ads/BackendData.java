package ads;

/** Stand-in for the ads request's data for the backend message. */
public final class BackendData extends Message {
    public String name;
    public RuntimeVersion runtimeVersion;

    public BackendDataBuilder toBuilder() {
        return new BackendDataBuilder(this);
    }

    public static void setName(BackendData data, String name) {
        data.name = name;
    }

    public static void setRuntimeVersion(BackendData data, RuntimeVersion runtimeVersion) {
        data.runtimeVersion = runtimeVersion;
    }
}
