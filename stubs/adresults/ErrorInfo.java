package adresults;

import android.os.Bundle;

/** Stand-in for the ads SDK's error info: a code and a message. */
public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The form sent across the binder. */
    public Bundle toReport() {
        Bundle report = new Bundle();
        report.putInt("code", code);
        report.putString("message", message);
        return report;
    }
}
