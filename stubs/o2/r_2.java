package o2;

import android.os.HandlerThread;
import android.os.Looper;

/** Stand-in for the ads SDK's service registry: r hands out its shared background looper. */
public final class r_2 {
    public static final r_2 A = new r_2();
    public final LooperSource r = new LooperSource();

    public static final class LooperSource {
        private HandlerThread thread;

        public synchronized Looper a() {
            if (thread == null || !thread.isAlive()) {
                thread = new HandlerThread("ads");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}
