package app.ads;

import com.google.common.io.CharStreams;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Stand-in for the ads SDK's response step: reads the response body as UTF-8 text. */
public final class ResponseStep implements AsyncTransform {
    public ResponseStep(int kind, Object owner) {
    }

    @Override
    public AsyncResult execute(Object body) throws Exception {
        try (InputStreamReader reader = new InputStreamReader((InputStream) body, StandardCharsets.UTF_8)) {
            return androidx.savedstate.d_2.t(CharStreams.toString(reader));
        }
    }
}
