package app.ads;

/** Stand-in for the ads SDK's storage manager. */
public class StorageManager {
}
