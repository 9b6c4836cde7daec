/*
 * Supplies the rows of one category's puzzle list to a RecyclerView through RowAdapter: each row
 * shows a puzzle's name, and a tap opens GameScreen for that puzzle. The list and the category id
 * are fixed when the adapter is built.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.screens.GameScreen;

import java.util.ArrayList;

import model.Puzzle;

/**
 * A category's puzzle rows; a tap starts that puzzle's GameScreen.
 */
public final class GameListAdapter extends RowAdapter {
    /**
     * Read on every bind and tap, so any change to this list must be followed by a RecyclerView
     * notify call.
     */
    public final ArrayList<Puzzle> games;
    public final int categoryId;

    public GameListAdapter(Activity activity, ArrayList<Puzzle> games, int categoryId) {
        super(activity, R.layout.game_row);
        this.games = games;
        this.categoryId = categoryId;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    String rowName(int position) {
        return games.get(position).getName();
    }

    @Override
    Intent rowIntent(int position) {
        // The game id is the row's position in games, not a stored id. Row 2 of category 5 sends
        // category 5, game 2.
        return new Intent(activity, GameScreen.class).putExtra("EXTRA_CATEGORY_ID", categoryId)
                .putExtra("EXTRA_GAME_ID", position);
    }
}
