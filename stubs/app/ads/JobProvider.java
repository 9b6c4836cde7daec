package app.ads;

/** Stand-in for the ads SDK's job provider: a signal source under its other name. */
public interface JobProvider extends SignalSource {
}
