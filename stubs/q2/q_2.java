package q2;

/** Stand-in for an ads SDK listener that AdSignals.notifyListener notifies through b2(). */
public interface q_2 {
    void b2();
}
