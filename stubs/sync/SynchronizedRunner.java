package sync;

/** Stand-in for the transport library's synchronization guard: runs each section under its lock. */
public class SynchronizedRunner {

    /** A unit of work run under the runner's lock. */
    public interface Section {
        Object call();
    }

    public synchronized Object runSection(Section section) {
        return section.call();
    }
}
