package io.realm;

/**
 * Stand-in for Realm's query: findAll gives every stored object of the class.
 */
public final class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> type;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmList<E> findAll() {
        RealmList<E> found = new RealmList<>();
        for (Object object : realm.objects) {
            if (type.isInstance(object)) {
                found.add(type.cast(object));
            }
        }
        return found;
    }
}
