package io.realm;

/**
 * Stand-in for Realm's configuration: the file name and whether an unreadable file is dropped.
 */
public final class RealmConfiguration {
    public final String name = "default.realm";
    public final boolean deleteIfUnreadable;

    RealmConfiguration(boolean deleteIfUnreadable) {
        this.deleteIfUnreadable = deleteIfUnreadable;
    }

    public static final class Builder {
        public boolean c;

        public RealmConfiguration build() {
            return new RealmConfiguration(c);
        }
    }
}
