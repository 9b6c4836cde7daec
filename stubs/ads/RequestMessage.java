/*
 * Holds a request's app info, backend data and events JSON.
 */
package ads;

/** Stand-in for the ads request message. */
public final class RequestMessage extends Message {
    AppInfo appInfo = new AppInfo();
    BackendData backendData = new BackendData();
    public String eventsJson;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public BackendData getBackendData() {
        return backendData;
    }

    public static void setAppInfo(RequestMessage message, AppInfo appInfo) {
        message.appInfo = appInfo;
    }

    public static void setEventsJson(RequestMessage message, String eventsJson) {
        message.eventsJson = eventsJson;
    }
}
