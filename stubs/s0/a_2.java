package s0;

import android.os.Trace;

/** Stand-in for the library's tracing helper: a() tells whether system tracing is on. */
public final class a_2 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
