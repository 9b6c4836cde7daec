package adsutil;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for the ads SDK's app settings store: the latest settings, and the tasks waiting for them. */
public final class SettingsStore {
    public final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    private volatile Snapshot current = new Snapshot("");

    public Snapshot current() {
        return current;
    }

    /** Keeps newly loaded settings and runs the tasks that waited for them. */
    public void update(String content) {
        current = new Snapshot(content);
        for (Runnable task; (task = pendingTasks.poll()) != null; ) {
            task.run();
        }
    }

    public static final class Snapshot {
        public final String content;

        Snapshot(String content) {
            this.content = content;
        }
    }
}
