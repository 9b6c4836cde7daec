package ads;

/** Stand-in for the app info message's builder. */
public final class AppInfoBuilder extends MessageBuilder {
    AppInfoBuilder(AppInfo info) {
        super(info);
    }
}
