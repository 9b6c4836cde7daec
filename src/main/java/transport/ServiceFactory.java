/*
 * Holds four untyped fields whose meaning depends on the constructor, and serves three roles. With
 * four providers, get() builds a work scheduler: a JobWorkScheduler from API 21, or an
 * AlarmWorkScheduler with a clock below that. With a function call, callback, argument and pending
 * result, invokeJavascript registers a reply callback and posts a message to a web view.
 * fillRequest reads app data, backend name, runtime version and events JSON from fields set
 * through the four-Object constructor, and writes them into a request builder.
 */
package transport;

import android.content.Context;
import android.os.Build;

import java.util.UUID;


import org.json.JSONObject;

import ads.AdLog;
import ads.AppData;
import ads.AppInfo;
import ads.AppInfoBuilder;
import ads.BackendData;
import ads.BackendDataBuilder;
import ads.CallbackRegistry;
import ads.JsBridge;
import ads.JsCallback;
import ads.JsFunctionCall;
import ads.JsInvoker;
import ads.JsTarget;
import ads.JsWebView;
import ads.PendingResult;
import ads.RequestBuilder;
import ads.RequestFiller;
import ads.RequestMessage;
import ads.ResultCallback;
import ads.RuntimeVersion;


public final class ServiceFactory implements dagger.internal.Factory, JsInvoker, RequestFiller {

  /**
   * For get(), each argument must be an javax.inject.Provider.
   */
  public ServiceFactory(Object contextProvider, Object recorderProvider, Object configProvider, Object logProvider) {
    this.contextProvider = contextProvider;
    this.recorderProvider = recorderProvider;
    this.configProvider = configProvider;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {

    final Context context = (Context) ((javax.inject.Provider) this.contextProvider).get();

    final persistence.EventStore eventStore = (persistence.EventStore) ((javax.inject.Provider) this.recorderProvider).get();

    final scheduling.SchedulerConfig config = (scheduling.SchedulerConfig) ((javax.inject.Provider) this.configProvider).get();

    final time.Clock clock = (time.Clock) ((javax.inject.Provider) this.logProvider).get();
    // JobScheduler exists from Android 5.0 (API 21); older devices fall back to an alarm-based
    // scheduler, the only path that needs the clock.
    if (Build.VERSION.SDK_INT >= 21) {
      return new scheduling.JobWorkScheduler(context, eventStore, config);
    } else {
      return
          new scheduling.AlarmWorkScheduler(context, config, eventStore, clock);
    }

  }

  @Override
  public final void invokeJavascript(Object view) {
    final JsTarget webView = (JsWebView) view;
    // Field roles as set by the second constructor: logProvider is the function call,
    // contextProvider the callback, recorderProvider the argument, and configProvider the pending
    // result.
    JsFunctionCall functionCall = (JsFunctionCall) this.logProvider;
    ResultCallback callback = (ResultCallback) this.contextProvider;
    Object argument = this.recorderProvider;
    PendingResult pendingResult = (PendingResult) this.configProvider;
    try {
      // A random id keys the callback in the shared registry. It is stored under the registry's
      // lock before the message is sent, so a reply carrying this id can be matched.
      String callbackId = UUID.randomUUID().toString();
      CallbackRegistry registry = JsBridge.registry;
      JsCallback pendingCallback = new JsCallback(callback, functionCall, pendingResult);
      synchronized (registry.lock) {
        registry.callbacks.put(callbackId, pendingCallback);
      }
      JSONObject message = new JSONObject();
      message.put("id", callbackId);
      // The message carries the id and the argument converted by the function call's own
      // converter, and is sent under the function name.
      message.put("args", functionCall.argsConverter.convert(argument));
      webView.sendMessage(functionCall.functionName, message);
    } catch (Exception e) {
      // Any failure, including in conversion or sending, fails the pending result and logs it;
      // finally ensures callback.finish runs even if those steps throw.
      try {
        pendingResult.fail(e);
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

  @Override
  public final void fillRequest(RequestBuilder builder) {
    AppData appData = (AppData) this.contextProvider;
    String backendName = (String) this.recorderProvider;
    RuntimeVersion runtimeVersion = (RuntimeVersion) this.configProvider;
    String analyticsEventsJson = (String) this.logProvider;
    // Nested messages are edited through builders: the current app info is taken, its data is set,
    // and the rebuilt app info is written back into the request.
    AppInfoBuilder appInfoBuilder = ((RequestMessage) builder.instance).getAppInfo().toBuilder();
    appInfoBuilder.copyOnWrite();
    AppInfo.setData((AppInfo) appInfoBuilder.instance, appData);
    // copyOnWrite is called on a builder before each write to that builder's instance.
    builder.copyOnWrite();
    RequestMessage.setAppInfo((RequestMessage) builder.instance, (AppInfo) appInfoBuilder.build());

    // Backend data gets its name and runtime version the same way, and setBackendData takes the
    // builder itself.
    BackendDataBuilder backendDataBuilder = ((RequestMessage) builder.instance).getBackendData().toBuilder();
    backendDataBuilder.copyOnWrite();
    BackendData.setName((BackendData) backendDataBuilder.instance, backendName);
    backendDataBuilder.copyOnWrite();
    BackendData.setRuntimeVersion((BackendData) backendDataBuilder.instance, runtimeVersion);
    builder.setBackendData(backendDataBuilder);
    builder.copyOnWrite();
    // The events JSON string is stored directly on the request, with no nested builder.
    RequestMessage.setEventsJson((RequestMessage) builder.instance, analyticsEventsJson);
  }

  /**
   * Constructor for invokeJavascript; its arguments land in fields named for other roles, mapped
   * as noted in that method.
   */
  public ServiceFactory(JsFunctionCall functionCall, ResultCallback callback, Object argument, PendingResult result) {
    this.logProvider = functionCall;
    this.contextProvider = callback;
    this.recorderProvider = argument;
    this.configProvider = result;
  }
}
