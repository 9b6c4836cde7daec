/*
 * Holds one mutable ArrayList, created empty, that callers fill and read through the public field.
 */
package app.ads;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();

    public ItemList() {
    }
}
