/*
 * Keeps the coin balance in the shared preferences. Every read goes straight to the stored value,
 * and a balance that was never stored reads as 0.
 */
package coins;

import com.teltenor.wordsearch.Wordsearch;

/**
 * The player's coins, kept in the preferences under KEY_COINS_DEFAULTS.
 */
public final class CoinWallet {
    public static int currentCoins() {
        return Wordsearch.preferences.getInt("KEY_COINS_DEFAULTS", 0);
    }

    public int getCoins() {
        return currentCoins();
    }

    public void spendCoins(int cost) {
        // This reads the balance, subtracts cost and writes the result without checking it. For
        // example, 120 coins and a cost of 50 leave 70.
        Wordsearch.preferences.edit().putInt("KEY_COINS_DEFAULTS", currentCoins() - cost).apply();
    }
}
