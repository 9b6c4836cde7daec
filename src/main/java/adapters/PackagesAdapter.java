package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.screens.PackageScreen;

import java.util.ArrayList;

import model.PuzzleCategory;

/**
 * The launcher's category rows; a tap opens the category's PackageScreen.
 */
public final class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<PuzzleCategory> categories;

    public PackagesAdapter(Activity activity, ArrayList<PuzzleCategory> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.package_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(categories.get(position).getName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PackageScreen.class);
                intent.putExtra("EXTRA_CATEGORY_ID", position);
                activity.startActivity(intent);
            }
        });
    }
}
