/*
 * Wraps a Context's PackageManager to look up packages and applications and to tell whether the
 * current binder caller is an instant app.
 */
package app.signals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import m3.f_2;

public final class PackageInspector {
    public final Context context;

    public PackageInspector(Context context) {
        this.context = context;
    }

    /**
     * A call from this process's own uid reuses the cached AdSignals check. For any other uid,
     * when f_2.a() is true, the uid is resolved to a package name and the package manager is
     * asked; if the name is unresolved or f_2.a() is false, the result is false.
     */
    public final boolean isCallerInstantApp() {
        String nameForUid;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AdSignals.isInstantApp(this.context);
        }
        if (f_2.a() && (nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }
}
