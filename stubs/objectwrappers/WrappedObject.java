package objectwrappers;

import android.os.IInterface;

/** Stand-in for the ads SDK's object wrapper: an object handed across a binder. */
public interface WrappedObject extends IInterface {
}
