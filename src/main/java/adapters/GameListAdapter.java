package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.screens.GameScreen;

import java.util.ArrayList;

import model.Puzzle;

/**
 * A category's puzzle rows; a tap starts that puzzle's GameScreen.
 */
public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Puzzle> games;
    public final int categoryId;

    public GameListAdapter(Activity activity, ArrayList<Puzzle> games, int categoryId) {
        this.activity = activity;
        this.games = games;
        this.categoryId = categoryId;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.game_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(games.get(position).getName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameScreen.class);
                intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
                intent.putExtra("EXTRA_GAME_ID", position);
                activity.startActivity(intent);
            }
        });
    }
}
