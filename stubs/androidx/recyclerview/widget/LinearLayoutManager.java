package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's LinearLayoutManager: the stand-in RecyclerView is always a vertical list.
 */
public class LinearLayoutManager {
}
