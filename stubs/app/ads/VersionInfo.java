package app.ads;

/** Stand-in for the ads SDK's version info: the client's version code. */
public final class VersionInfo {
    public final int versionCode;

    public VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }
}
