/*
 * Base for the adapters that show a list of named rows. Subclasses give the count, the text and
 * the intent for each position. This class inflates the row layout, puts the name on it and starts
 * the intent's activity on a tap.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of named rows; a tap on a row starts the screen its intent names.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final int rowLayout;

    RowAdapter(Activity activity, int rowLayout) {
        this.activity = activity;
        this.rowLayout = rowLayout;
    }

    abstract String rowName(int position);

    abstract Intent rowIntent(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row. Passing false
        // leaves attaching the row to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(rowLayout, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The row layout's root view must be a TextView, or this cast throws ClassCastException.
        TextView row = (TextView) holder.itemView;
        row.setText(rowName(position));
        // A new listener is set on every bind, so a reused row never keeps the position of an
        // earlier bind. The intent is built only when the tap happens.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(rowIntent(position));
            }
        });
    }
}
