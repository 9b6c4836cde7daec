/*
 * Factory-and-builder class whose untyped fields change meaning with the constructor used. When
 * built from five providers, get() makes an EventTransport from them. When built from an AdModule,
 * or from module, settings, timestamp and name, it acts as an ad component builder. In that role
 * withEventSource and withConfig fill fields, and build() checks two fields with
 * Requirements.checkSet before assembling an AdComponentImpl.
 */
package transport;

import ads.AdComponentBuilder;
import ads.AdComponentImpl;
import ads.AdConfig;
import ads.AdModule;
import ads.AdRegistry;
import ads.AdSettings;
import ads.BuilderRef;
import ads.EventSource;
import ads.ParamsSource;
import ads.Requirements;

import backends.BackendRegistry;

import java.util.concurrent.Executor;

import modules.DefaultModule;

import persistence.EventStore;

import scheduling.WorkScheduler;

import support.Container;

import sync.SynchronizedRunner;

public final class EventTransportFactory implements dagger.internal.Factory, AdComponentBuilder {
  /**
   * Holds the executor provider, an AdModule or a Long, depending on which constructor ran.
   */
  public final Object executorProvider;
  public Object backendProvider;

  public EventTransportFactory(AdModule adModule) {
    executorProvider = adModule;
  }

  /**
   * Field names do not match their contents: storageProvider receives the work-scheduler provider
   * and schedulerProvider the event-store provider. get() reads them back in the same crossed way.
   */
  public EventTransportFactory(javax.inject.Provider executorProvider,
      javax.inject.Provider backendProvider,
      ServiceFactory workSchedulerProvider,
      javax.inject.Provider eventStoreProvider,
      javax.inject.Provider writerProvider) {
    this.executorProvider = executorProvider;
    this.backendProvider = backendProvider;
    this.storageProvider = workSchedulerProvider;
    this.schedulerProvider = eventStoreProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public final Object get() {
    return new EventTransport(
        (Executor) ((javax.inject.Provider) executorProvider).get(),
        (BackendRegistry) ((javax.inject.Provider) backendProvider).get(),
        (WorkScheduler) ((javax.inject.Provider) storageProvider).get(),
        (EventStore) ((javax.inject.Provider) schedulerProvider).get(),
        (SynchronizedRunner) ((javax.inject.Provider) writerProvider).get());
  }

  public Object schedulerProvider;
  public Object writerProvider;
  public Object storageProvider;

  @Override
  public final AdComponentBuilder withEventSource(EventSource eventSource) {
    // Chaining setter: stores its argument and returns this builder, as withConfig does below.
    this.storageProvider = eventSource;
    return this;
  }

  @Override
  public final AdComponentBuilder withConfig(AdConfig config) {
    this.backendProvider = config;
    return this;
  }

  public EventTransportFactory(
      AdModule adModule,
      AdSettings adSettings,
      Long timestamp,
      String name
  ) {
    // The factory records itself as the BuilderRef that build() passes on.
    this.writerProvider = this;
    this.storageProvider = adModule;
    this.schedulerProvider = adSettings;
    this.executorProvider = timestamp;
    this.backendProvider = name;
  }

  @Override
  public final Object build() {
    // Both values are checked before any component parts are created.
    Requirements.checkSet((ParamsSource) schedulerProvider, ParamsSource.class);
    Requirements.checkSet((BuilderRef) writerProvider, BuilderRef.class);
    // A fresh DefaultModule, two Containers and an AdRegistry are created on each build call; the
    // remaining arguments come from the fields.
    return new AdComponentImpl(
        (AdModule) executorProvider,
        new DefaultModule(),
        new Container(),
        new AdRegistry(),
        new Container(),
        (ParamsSource) schedulerProvider,
        (BuilderRef) writerProvider,
        (AdConfig) backendProvider,
        (EventSource) storageProvider);
  }

}
