/*
 * Keeps one lazily created MainThread per process and sends work to one of two places: post() runs
 * it on the main looper's handler, and the static Poster runs it on the background executor. Both
 * paths use the same ExecutorHolder, which the constructor creates, and post() builds the main
 * handler the first time it is called.
 */
package app.main;

import android.os.Looper;

import androidx.fragment.app.g_2;

import java.util.concurrent.Executor;

public final class MainThread extends g_2 {

    public static volatile MainThread instance;


    public static final Poster executor = new Poster();
    public ExecutorHolder executorHolder;

    public MainThread() {
        executorHolder = new ExecutorHolder();
    }

    /**
     * Uses double-checked locking on the class object; because instance is volatile, a thread that
     * reads it as non-null also sees the holder built in the constructor.
     */
    public static MainThread getInstance() {
        if (instance == null) {
            synchronized (MainThread.class) {
                if (instance == null) {
                    instance = new MainThread();
                }
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        ExecutorHolder holder = this.executorHolder;
        // The main-thread handler is created lazily on first use.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = ExecutorHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    public static final class Poster implements Executor {

        @Override
        public final void execute(Runnable runnable) {
            // Runs tasks on executorHolder.backgroundExecutor, not on the main handler used by
            // post().
            getInstance().executorHolder.backgroundExecutor.execute(runnable);
        }
    }
}
