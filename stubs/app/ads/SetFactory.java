package app.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ads SDK's set provider: a new set of its providers' objects each call. */
public final class SetFactory implements InstanceProvider {
    private final InstanceProvider[] providers;

    public SetFactory(InstanceProvider... providers) {
        this.providers = providers;
    }

    @Override
    public Set get() {
        Set set = new LinkedHashSet();
        for (InstanceProvider provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
