package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's managed list: a plain list, saved with the object that holds it.
 */
public class b0_2<E> extends ArrayList<E> {
}
