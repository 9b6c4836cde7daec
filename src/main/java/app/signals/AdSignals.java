/*
 * Groups small ad-signal callbacks and static helpers: a JSON serializer for a request and
 * response record, a factory that starts a signals client, a mapping from KEM codes to names, and
 * an instant-app check. Two static cache fields are shared by every caller and guarded by
 * isInstantApp's class lock.
 */
package app.signals;

import android.content.Context;

import m3.f_2;

import o2.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import p2.p;

import q2.q_2;

import app.ads.ag;
import app.ads.b00;
import app.ads.ch;
import app.ads.dr;
import app.ads.f61;
import app.ads.ge0;
import app.ads.hn;
import app.ads.i22;
import app.ads.in;
import app.ads.kg;
import app.ads.ln;
import app.ads.mr0;
import app.ads.op1;
import app.ads.pn;
import app.ads.qn;
import app.ads.r40;
import app.ads.rn;
import app.ads.sq;
import app.ads.sv0;
import app.ads.zf;

/**
 * Most callbacks here do nothing; only e and notifyListener act on their argument.
 */
public final class AdSignals implements r40, i22, b00, ag, mr0 {
    public static final AdSignals instance = new AdSignals();
    public static final AdSignals otherInstance = new AdSignals();
    public static final sv0 defaultDelegate = new sv0();
    public static final op1 defaultOptions = new op1(0);
    public static Context cachedContext;
    public static Boolean cachedInstantApp;

    public AdSignals() {
    }

    public AdSignals(int value) {
    }

    public AdSignals(Object value) {
    }

    @Override
    public void b(String str, Throwable th) {
    }

    @Override
    public void e(Object obj) {
        ((ge0) obj).destroy();
    }

    @Override
    public void h(Throwable th) {
    }

    @Override
    public void c(Throwable th, String str, float f) {
    }

    /**
     * When obj is null, throws IllegalArgumentException whose message is built from str and " can
     * not be null"; otherwise does nothing.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(k.b_2.a(str, " can not be null"));
        }
    }

    /**
     * Builds one shared rn state, wraps it in the returned ln, and gives both to the pn and qn
     * callbacks. The hn client is stored in state.a and n() is called on it while state.c is held,
     * so other code that locks state.c sees it either absent or after n() has run.
     */
    public static final ln createSignals(Context context, in request) {
        rn state = new rn(context);
        ln result = new ln(state);
        pn callbacks = new pn(state, request, result);
        qn failureListener = new qn(state, result);
        synchronized (state.c) {
            (state.a = new hn(context, r_2.A.r.a(), callbacks, failureListener)).n();
        }
        return result;
    }

    /**
     * Produces {"request": {...}, "response": {...}, "flags": ...}. The request URL and POST body
     * are written only when flag dr.G7 reads true, while base_url and signals are always written.
     */
    @Override
    public JSONObject toJson(Object obj) throws JSONException {
        f61 data = (f61) obj;
        JSONObject json = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        sq flag = dr.G7;
        if (((Boolean) p2.r_2.d.c.a(flag)).booleanValue()) {
            requestJson.put("ad_request_url", data.c.f);
            requestJson.put("ad_request_post_body", data.c.c);
        }
        requestJson.put("base_url", data.c.b);
        requestJson.put("signals", data.b);
        responseJson.put("body", data.a.c);
        responseJson.put("headers", p.f.a.i(data.a.b));
        responseJson.put("response_code", data.a.a);
        responseJson.put("latency", data.a.d);
        json.put("request", requestJson);
        json.put("response", responseJson);
        json.put("flags", data.c.h);
        return json;
    }

    @Override
    public void notifyListener(Object obj) {
        ((q_2) obj).b2();
    }

    @Override
    public zf[] a() {
        zf[] extractors = new zf[2];
        extractors[0] = new ch();
        extractors[1] = new kg();
        return extractors;
    }

    /**
     * Code 2 maps to KEM_UNKNOWN and codes 3 to 6 to algorithm names; any other value, such as 0,
     * 1 or a negative, gives UNRECOGNIZED.
     */
    public static String kemName(int i) {
        if (i == 2) {
            return "KEM_UNKNOWN";
        }
        if (i == 3) {
            return "DHKEM_X25519_HKDF_SHA256";
        }
        if (i == 4) {
            return "DHKEM_P256_HKDF_SHA256";
        }
        if (i != 5) {
            return i != 6 ? "UNRECOGNIZED" : "DHKEM_P521_HKDF_SHA512";
        }
        return "DHKEM_P384_HKDF_SHA384";
    }

    /**
     * Caches the answer per application context; a call with a different application context drops
     * the cached value and computes it again.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cached = cachedContext;
        if (cached != null) {
            Boolean cachedValue = cachedInstantApp;
            if (cachedValue != null && cached == applicationContext) {
                return cachedValue.booleanValue();
            }
        }
        cachedInstantApp = null;
        // When f_2.a() is true the package manager answers directly; otherwise the app counts as
        // instant only if its class loader can load the instant-apps runtime class.
        if (f_2.a()) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        cachedContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
