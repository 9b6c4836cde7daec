package ads;

/** Stand-in for the ads request's app info message. */
public final class AppInfo extends Message {
    public AppData data;

    public AppInfoBuilder toBuilder() {
        return new AppInfoBuilder(this);
    }

    public static void setData(AppInfo info, AppData data) {
        info.data = data;
    }
}
