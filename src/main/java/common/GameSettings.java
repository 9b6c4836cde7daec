package common;

/**
 * Game rules: words per puzzle, the hint shake interval (ms) and the coin costs of the power-ups.
 */
public final class GameSettings {
    public static final int MAX_WORDS = 9;
    public static final int HINT_ANIMATION_INTERVAL = 10000;
    public static final int HINT_WORD_COST = 50;
    public static final int CLEAR_5_CHARS_COST = 100;
    public static final int SOLVE_GAME_COST = 300;
}
