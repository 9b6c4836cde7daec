package callbacks;

/** Stand-in for the transport library's schedule callback, given by its caller. */
public interface ScheduleCallback {
    /** Gets null once the event is stored, else the exception that stopped it. */
    void onSchedule(Exception error);
}
