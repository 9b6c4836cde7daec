package app.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's signal source: schedule yields a Bundle of its signals. */
public interface SignalSource {
    int getKind();

    AsyncResult schedule();

    /** A source that fills a new Bundle with its signals on its executor. */
    abstract class Collected implements SignalSource {
        private final int kind;
        private final TaskExecutor executor;

        protected Collected(int kind, TaskExecutor executor) {
            this.kind = kind;
            this.executor = executor;
        }

        protected abstract void collect(Bundle signals);

        @Override
        public int getKind() {
            return kind;
        }

        @Override
        public AsyncResult schedule() {
            return executor.submit(() -> {
                Bundle signals = new Bundle();
                collect(signals);
                return signals;
            });
        }
    }
}
