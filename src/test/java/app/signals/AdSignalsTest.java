/*
 * Tests the signals helpers: InspectorHolder's single PackageInspector and its instant-app check,
 * the name lookup and null check in AdSignals, and the JSON built from f61 data. It also covers
 * signal creation and receiver registration. The tests run against Robolectric's application and
 * change its package manager, calling uid or main looper only where a case needs it.
 */
package app.signals;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Process;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.ReceiverUtil;
import app.ads.dr;
import app.ads.f61;
import app.ads.hl;
import app.ads.in;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final String pkg = context.getPackageName();

    @Test
    public void inspectorChecksInstantAppOncePerContext() throws Exception {
        PackageInspector inspector = InspectorHolder.getInstance(context);
        // This wrapper reports itself as its own application context, so InspectorHolder sees a
        // different context, yet the test expects the same inspector back.
        Context other = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertSame(inspector, InspectorHolder.getInstance(other));
        assertFalse(inspector.isCallerInstantApp());
        // Marks the package as an instant app in the shadow package manager after the inspector
        // has already checked once.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.privateFlags |=
                ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // The inspector still says false, keeping its first answer, while AdSignals.isInstantApp
        // reads the new flag.
        assertFalse(inspector.isCallerInstantApp());
        assertTrue(AdSignals.isInstantApp(other));
        // A different calling uid still does not make the inspector report an instant app.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        assertFalse(inspector.isCallerInstantApp());
        assertEquals(pkg, inspector.getPackageInfo(pkg, 0).packageName);
        assertEquals(pkg, inspector.getApplicationInfo(pkg, 0).packageName);
    }

    @Test
    public void kemNameAndRequireNonNull() {
        assertEquals("DHKEM_P384_HKDF_SHA384", AdSignals.kemName(5));
        assertEquals("DHKEM_P521_HKDF_SHA512", AdSignals.kemName(6));
        // A code outside the recognised ones, such as 1, maps to UNRECOGNIZED.
        assertEquals("UNRECOGNIZED", AdSignals.kemName(1));
        try {
            AdSignals.requireNonNull(null, "request");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("request can not be null", e.getMessage());
        }
    }

    @Test
    public void e4LogsRequestUrlAndBodyOnlyWhileItsFlagIsOn() throws Exception {
        // A 200 response with one header and a body, and a request carrying a url, a post body and
        // a base url; the JSON must include the url and post body only while dr.G7 is set.
        f61 data = new f61(new f61.Response(200, Map.of("k", "v"), "body", 7), "signals",
                new f61.Request("url", "post", "base", new JSONObject()));
        JSONObject json = AdSignals.instance.toJson(data);
        JSONObject request = json.getJSONObject("request");
        assertFalse(request.has("ad_request_url"));
        assertEquals("base", request.getString("base_url"));
        assertEquals("signals", request.getString("signals"));
        JSONObject response = json.getJSONObject("response");
        assertEquals("body", response.getString("body"));
        assertEquals("v", response.getJSONObject("headers").getString("k"));
        assertEquals(200, response.getInt("response_code"));
        // Turns the flag on for one call; the finally block clears the whole value map, so the
        // flag cannot reach other tests even if toJson throws.
        p2.r_2.d.c.values.put(dr.G7, true);
        try {
            request = AdSignals.instance.toJson(data).getJSONObject("request");
        } finally {
            p2.r_2.d.c.values.clear();
        }
        assertEquals("url", request.getString("ad_request_url"));
        assertEquals("post", request.getString("ad_request_post_body"));
    }

    @Test
    public void createSignalsCompletesThroughItsConnection() throws Exception {
        in request = new in();
        // Waits up to five seconds; the future resolving to the very same request object shows
        // that createSignals passes it through.
        assertSame(request, AdSignals.createSignals(context, request).get(5, SECONDS));
    }

    @Test
    public void registersReceiversAndReturnsStickyIntent() {
        List<String> received = new ArrayList<>();
        // hl is given an onReceive override that records the action of each intent it receives.
        ReceiverRegistrar.registerReceiver(context, new hl() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("test.PING"));
        context.sendBroadcast(new Intent("test.PING"));
        // Broadcasts are delivered on the main looper, so it must be idled before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("test.PING"), received);

        context.sendStickyBroadcast(new Intent("test.STICKY"));
        // Because the sticky broadcast was already sent, registering for its action returns that
        // intent at once.
        assertEquals("test.STICKY",
                ReceiverUtil.registerReceiverNotExported(context, new IntentFilter("test.STICKY")).getAction());
    }
}
