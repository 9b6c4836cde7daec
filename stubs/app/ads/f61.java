package app.ads;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the ads SDK's record of an ad request (c), its signals (b) and its response (a). */
public final class f61 {
    public final Response a;
    public final String b;
    public final Request c;

    public f61(Response a, String b, Request c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class Request {
        /** url, post body, base url, flags */
        public final String f, c, b;
        public final JSONObject h;

        public Request(String f, String c, String b, JSONObject h) {
            this.f = f;
            this.c = c;
            this.b = b;
            this.h = h;
        }
    }

    public static final class Response {
        /** response code, headers, body, latency */
        public final int a;
        public final Map<String, String> b;
        public final String c;
        public final long d;

        public Response(int a, Map<String, String> b, String c, long d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
