/*
 * Tests the two roles of ServiceFactory, chosen by its constructor arguments. As a JavaScript
 * invoker it sends a call to a JsWebView and leaves a JsCallback in JsBridge.registry, or on
 * failure completes the PendingResult with the error and runs the callback once. As a request
 * filler it copies app data, backend name, runtime version and events JSON into a RequestBuilder.
 */
package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.AppData;
import ads.JsBridge;
import ads.JsCallback;
import ads.JsFunctionCall;
import ads.JsWebView;
import ads.PendingResult;
import ads.RequestBuilder;
import ads.RequestMessage;
import ads.ResultCallback;
import ads.RuntimeVersion;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

  @Test
  public void invokeJavascriptRegistersTheCallbackBeforeSendingElseFailsIt() {
    PendingResult result = new PendingResult();
    int[] finished = {0};
    ResultCallback callback = () -> finished[0]++;
    JsFunctionCall call = new JsFunctionCall("onResult", argument -> argument);
    List<Object> sent = new ArrayList<>();
    // sendMessage records the function, the args and the callback found under the message id at
    // send time, so a registered callback proves registration happened before the send.
    JsWebView page = new JsWebView(RuntimeEnvironment.getApplication()) {
      @Override
      public void sendMessage(String function, JSONObject message) {
        sent.add(function);
        sent.add(message.opt("args"));
        sent.add(JsBridge.registry.callbacks.get(message.optString("id")));
      }
    };

    new ServiceFactory(call, callback, "hello", result).invokeJavascript(page);
    assertEquals(List.of("onResult", "hello"), sent.subList(0, 2));
    assertSame(callback, ((JsCallback) sent.get(2)).callback);
    // A successful send leaves the result pending and the callback not yet run.
    assertFalse(result.isDone());
    assertEquals(0, finished[0]);

    // NaN is no JSON value, so the message fails.
    new ServiceFactory(call, callback, Double.NaN, result).invokeJavascript(page);
    // The JSONException reaches the caller through the PendingResult, wrapped in
    // ExecutionException by get, and the callback runs exactly once.
    assertTrue(assertThrows(ExecutionException.class, result::get).getCause() instanceof JSONException);
    assertEquals(1, finished[0]);
  }

  @Test
  public void fillRequestSetsAppDataBackendDataAndEvents() {
    AppData data = new AppData();
    RuntimeVersion version = new RuntimeVersion();
    RequestBuilder builder = new RequestBuilder();

    // These four arguments select the filler role: app data, backend name, runtime version and
    // events JSON.
    new ServiceFactory(data, "cct", version, "[]").fillRequest(builder);
    RequestMessage request = (RequestMessage) builder.build();

    // The request holds the same AppData object, not a copy.
    assertSame(data, request.getAppInfo().data);
    assertEquals("cct", request.getBackendData().name);
    assertSame(version, request.getBackendData().runtimeVersion);
    assertEquals("[]", request.eventsJson);
  }
}
