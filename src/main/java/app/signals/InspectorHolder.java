/*
 * Lazily creates one PackageInspector that all callers share, guarded by the holder's monitor.
 */
package app.signals;

import android.content.Context;

public final class InspectorHolder {
    public static final InspectorHolder instance = new InspectorHolder();
    public PackageInspector inspector = null;

    public InspectorHolder() {
    }

    /**
     * Only the first call's context is used, and its application context is preferred when
     * non-null; later calls ignore their context and get the same inspector.
     */
    public static PackageInspector getInstance(Context context) {
        PackageInspector result;
        InspectorHolder holder = instance;
        synchronized (holder) {
            if (holder.inspector == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.inspector = new PackageInspector(context);
            }
            result = holder.inspector;
        }
        return result;
    }
}
