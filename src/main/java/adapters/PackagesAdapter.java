/*
 * Supplies the launcher's category rows to a RecyclerView through RowAdapter: each row shows a
 * category name, and a tap opens PackageScreen for that category. The category list is fixed when
 * the adapter is built.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.screens.PackageScreen;

import java.util.ArrayList;

import model.PuzzleCategory;

/**
 * The launcher's category rows; a tap opens the category's PackageScreen.
 */
public final class PackagesAdapter extends RowAdapter {
    public final ArrayList<PuzzleCategory> categories;

    public PackagesAdapter(Activity activity, ArrayList<PuzzleCategory> categories) {
        super(activity, R.layout.package_row);
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    String rowName(int position) {
        return categories.get(position).getName();
    }

    @Override
    Intent rowIntent(int position) {
        // The category id is the row's position in categories. So row 0 opens the first category,
        // and the order of this list decides which id each category gets.
        return new Intent(activity, PackageScreen.class).putExtra("EXTRA_CATEGORY_ID", position);
    }
}
