package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for the ads SDK's ad overlay interface, the calls its proxy sends. */
public interface OverlayClient extends IInterface {
    void notifyRestart();

    void onCreateRequest(Bundle bundle);

    void onWindowFocus(objectwrappers.WrappedObject wrapped);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    boolean getIsVisible();

    void notifyLeave();

    void notifyUserLeave();

    void notifyFinish();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();
}
