package economy;

import java.util.ArrayList;

/**
 * Remembers which power-ups (1 hint, 2 remove letters, 3 resolve) the player has agreed to pay
 * for, so that each one's dialog is asked only until then.
 */
public final class HintQuota {
    public ArrayList<Integer> usedItems = new ArrayList<>();

    public boolean shouldShowDialog(int type) {
        return !usedItems.contains(type);
    }
}
