package app.ads;

/** Stand-in for the ads SDK's reporting service, handed in by the caller: told of failed signal sources. */
public interface ReportingService {
    void report(Throwable error, int kind);
}
