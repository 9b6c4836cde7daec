/*
 * Checks that MainThread.post runs work on the main looper even when it is called from another
 * thread. It also checks that MainThread.executor runs its work on a thread other than the main
 * one.
 */
package app.main;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {
    @Test
    public void postRunsOnMainLooperAndExecutorOffIt() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread poster = new Thread(() -> MainThread.getInstance().post(() -> ranOn.set(Looper.myLooper())));
        poster.start();
        // join makes sure post has been called before idle(); Robolectric holds posted work on the
        // main looper until idle() runs it.
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn.get());

        FutureTask<Thread> task = new FutureTask<>(Thread::currentThread);
        MainThread.executor.execute(task);
        // The timeout keeps the test from hanging if the executor never runs the task.
        assertNotSame(Looper.getMainLooper().getThread(), task.get(5, SECONDS));
    }
}
