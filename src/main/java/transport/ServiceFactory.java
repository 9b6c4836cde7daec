package transport;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

import services.AdServices;

import org.json.JSONObject;

import ads.AdLog;
import ads.AppData;
import ads.AppInfo;
import ads.AppInfoBuilder;
import ads.ArgsConverter;
import ads.BackendData;
import ads.BackendDataBuilder;
import ads.CallbackRegistry;
import ads.JsBridge;
import ads.JsCallback;
import ads.JsFunctionCall;
import ads.JsInvoker;
import ads.JsTarget;
import ads.JsWebView;
import ads.MessageBuilder;
import ads.PendingResult;
import ads.RequestBuilder;
import ads.RequestFiller;
import ads.RequestMessage;
import ads.ResultCallback;
import ads.RuntimeVersion;

import platform.PlatformUtils;

/**
 * Three jobs share four untyped fields. The constructor that ran decides what each field holds,
 * and only the matching method's casts succeed.
 */
public final class ServiceFactory implements factories.Factory, JsInvoker, RequestFiller {

  /**
   * For get(), each argument must be an inject.Provider; the parameter names do not describe the
   * values.
   */
  public ServiceFactory(Object tokenKey, Object app, Object iidToken, Object sdkVersion) {
    this.contextProvider = tokenKey;
    this.recorderProvider = app;
    this.configProvider = iidToken;
    this.logProvider = sdkVersion;
  }

  @Override
  public final Object get() {

    final Context context = (Context) ((inject.Provider) this.contextProvider).get();

    final persistence.EventStore recorder = (persistence.EventStore) ((inject.Provider) this.recorderProvider).get();

    final scheduling.SchedulerConfig config = (scheduling.SchedulerConfig) ((inject.Provider) this.configProvider).get();

    final time.Clock log = (time.Clock) ((inject.Provider) this.logProvider).get();
    // API 21 and above uses JobWorkScheduler. Older devices use AlarmWorkScheduler, which also
    // takes the clock and orders its arguments differently.
    if (Build.VERSION.SDK_INT >= 21) {
      return new scheduling.JobWorkScheduler(context, recorder, config);
    } else {
      return
          new scheduling.AlarmWorkScheduler(context, config, recorder, log);
    }

  }

  @Override
  public final void invokeJavascript(Object webview) {
    final JsTarget webView = (JsWebView) webview;
    JsFunctionCall instrumentation = (JsFunctionCall) this.logProvider;
    ResultCallback callback = (ResultCallback) this.contextProvider;
    Object param = this.recorderProvider;
    PendingResult ws = (PendingResult) this.configProvider;
    try {
      final PlatformUtils platformInfo = AdServices.instance.platform;
      // A random id links the page's reply to this pending callback.
      String callbackId = UUID.randomUUID().toString();
      CallbackRegistry callbackManager = JsBridge.registry;
      JsCallback pendingCallback = new JsCallback(callback, instrumentation, ws);
      // The callback is registered under the registry lock before the message is sent, so the
      // entry exists before the page can answer.
      synchronized (callbackManager.lock) {
        callbackManager.callbacks.put(callbackId, pendingCallback);
      }
      JSONObject message = new JSONObject();
      message.put("id", callbackId);
      message.put("args", ((ArgsConverter) instrumentation.argsConverter).convert(param));
      webView.sendMessage((String) instrumentation.functionName, message);
    } catch (Exception e) {
      try {
        ws.fail(e);
        AdLog.error("Unable to invokeJavascript", e);
      } finally {
        callback.finish();
      }
    }
  }
  public final Object contextProvider;

  public final Object recorderProvider;

  public final Object configProvider;

  public final Object logProvider;

  /**
   * Each nested message is copied into a builder, changed, and set back whole. copyOnWrite() comes
   * before every setter that writes through instance.
   */
  @Override
  public final void fillRequest(RequestBuilder builder) {
    AppData value = (AppData) this.contextProvider;
    String value2 = (String) this.recorderProvider;
    RuntimeVersion runtimeVersion = (RuntimeVersion) this.configProvider;
    String analyticsEventsJson = (String) this.logProvider;
    MessageBuilder appInfoBuilder = (AppInfoBuilder) ((RequestMessage) builder.instance).getAppInfo().toBuilder();
    appInfoBuilder.copyOnWrite();
    AppInfo.setData((AppInfo) appInfoBuilder.instance, value);
    builder.copyOnWrite();
    RequestMessage.setAppInfo((RequestMessage) builder.instance, (AppInfo) appInfoBuilder.build());

    // copyOnWrite() is repeated before each setter, matching the rule above.
    BackendDataBuilder dataForBackendBuilder = (BackendDataBuilder) ((RequestMessage) builder.instance).getBackendData().toBuilder();
    dataForBackendBuilder.copyOnWrite();
    BackendData.setName((BackendData) dataForBackendBuilder.instance, value2);
    dataForBackendBuilder.copyOnWrite();
    BackendData.setRuntimeVersion((BackendData) dataForBackendBuilder.instance, runtimeVersion);
    builder.setBackendData(dataForBackendBuilder);
    builder.copyOnWrite();
    RequestMessage.setEventsJson((RequestMessage) builder.instance, analyticsEventsJson);
  }

  /**
   * For invokeJavascript(): field names do not match their contents, so go by the casts there.
   */
  public ServiceFactory(JsFunctionCall functionCall, ResultCallback callback, Object argument, PendingResult result) {
    this.logProvider = functionCall;
    this.contextProvider = callback;
    this.recorderProvider = argument;
    this.configProvider = result;
  }
}
