package app.startup;

import android.content.Context;

import java.util.List;

import w0.l_2;

/**
 * A piece of the application that is initialized on demand. Implementations need a
 * no-argument constructor and list the components that must be initialized before them.
 */
public interface Component<T> {
    l_2 create(Context context);

    List<Class<? extends Component<?>>> dependencies();
}
