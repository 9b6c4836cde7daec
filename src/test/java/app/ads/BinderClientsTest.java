/*
 * Tests two binder clients under Robolectric. asInterface must pick between a local service and a
 * proxy. The overlay proxy must send the right transaction code and arguments for each call, and a
 * reply only where the call needs one. A fake Binder writes each transaction it receives as a
 * short string and answers two-way calls.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderClientsTest {
    @Test
    public void asInterfaceGivesNullTheLocalServiceOrAProxy() {
        AdsServiceClient client = new AdsServiceClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null);
        // A null binder gives null instead of a proxy.
        assertNull(client.asInterface(null));

        Binder local = new Binder();
        AdsService service = () -> local;
        // A binder with a local interface attached under the client's descriptor is returned as
        // that interface, with no proxy around it.
        local.attachInterface(service, client.getServiceDescriptor());
        assertSame(service, client.asInterface(local));

        Binder remote = new Binder();
        IInterface proxy = client.asInterface(remote);
        // A binder with no local interface gets wrapped in an AdsServiceProxy, and asBinder
        // returns the binder it wraps.
        assertTrue(proxy instanceof AdsServiceProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void overlayCallsSendTheirCodesAndArguments() {
        Binder window = new Binder();
        List<String> calls = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the parcel does not begin with this descriptor, so
                // every overlay call must write it first.
                data.enforceInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
                // "?" marks a call with a reply parcel, that is a two-way call. The list then
                // shows which calls wait for an answer.
                String call = code + (reply == null ? "" : "?");
                if (code == 1 || code == 6) {
                    // The int read before the bundle is the non-null marker written ahead of a
                    // parcelable. The 1v in "1 1v" is that marker followed by the bundle's "k".
                    call += " " + data.readInt() + Bundle.CREATOR.createFromParcel(data).getString("k");
                } else if (code == 12) {
                    // Request code 4 and result code 7 come first, then the marker 1 and then the
                    // intent, which gives "471act".
                    call += " " + data.readInt() + data.readInt() + data.readInt() + Intent.CREATOR.createFromParcel(data).getAction();
                } else if (code == 13) {
                    // Compares the binder received with window. true shows the proxy sent the
                    // window's own binder.
                    call += " " + (data.readStrongBinder() == window);
                }
                calls.add(call);
                if (reply != null) {
                    reply.writeNoException();
                    // Any nonzero flag: visible, or a saved bundle follows.
                    reply.writeInt(code == 11 ? 2 : 1);
                    if (code == 6) {
                        Bundle saved = new Bundle();
                        saved.putString("k", "saved");
                        saved.writeToParcel(reply, 0);
                    }
                }
                return true;
            }
        };
        OverlayClientProxy overlay = new OverlayClientProxy(remote);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");

        // The calls run out of code order, so the expected list checks each method's code one by
        // one: 7 for notifyUserLeave, 6 for onSaveInstanceState, and so on.
        overlay.onCreateRequest(bundle);
        overlay.onStart();
        overlay.notifyRestart();
        overlay.onStop();
        overlay.notifyLeave();
        overlay.notifyUserLeave();
        overlay.onResume();
        overlay.notifyFinish();
        overlay.onPause();
        // The reply int for code 11 is 2. Reading it as true shows that any nonzero value counts
        // as visible.
        assertTrue(overlay.getIsVisible());
        overlay.onActivityResult(4, 7, new Intent("act"));
        overlay.onWindowFocus(() -> window);
        overlay.onDestroy();
        // This call is two-way. The proxy reads the saved bundle from the reply into the bundle it
        // was given, so its "k" changes from "v" to "saved".
        overlay.onSaveInstanceState(bundle);

        assertEquals(Arrays.asList("1 1v", "2", "3", "4", "5", "7", "8", "9", "10", "11?", "12 471act", "13 true", "14", "6? 1v"), calls);
        assertEquals("saved", bundle.getString("k"));
    }
}
