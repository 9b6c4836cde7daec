package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's managed list: a plain list, saved with the object that holds it.
 */
public class RealmList<E> extends ArrayList<E> {
}
