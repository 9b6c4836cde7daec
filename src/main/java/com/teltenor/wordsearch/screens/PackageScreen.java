/*
 * Shows the puzzles of one category, chosen by the EXTRA_CATEGORY_ID index in the starting intent,
 * as a vertical RecyclerView list backed by GameListAdapter. The header shows the category name,
 * the back button finishes the screen and the store button opens StoreScreen. A banner ad section
 * is shown and loaded only when the full version flag is off.
 */
package com.teltenor.wordsearch.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.Wordsearch;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import model.Puzzle;
import model.PuzzleCategory;

import adapters.GameListAdapter;

public class PackageScreen extends Activity implements View.OnClickListener {

    public PuzzleCategory category;

    public RecyclerView gamesList;
    public ArrayList<Puzzle> games = new ArrayList<Puzzle>();
    public GameListAdapter adapter;

    public AdView adView;
    public FrameLayout adsLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.package_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        // A missing extra leaves -1, which names no category, so callers must pass the index.
        int selectedCategory = intent.getIntExtra("EXTRA_CATEGORY_ID", -1);

        category = Wordsearch.categories.get(selectedCategory);

        TextView header = (TextView) findViewById(R.id.name_category_tv);
        header.setText(category.getName());

        gamesList = (RecyclerView) findViewById(R.id.rv_games);

        LinearLayoutManager layoutManager = new LinearLayoutManager();
        gamesList.setLayoutManager(layoutManager);
        // Declares that the list's own size does not depend on its items, which lets RecyclerView
        // skip relaying out the view itself when items change.
        gamesList.setHasFixedSize(true);

        // Holds the category's puzzles in this screen's own list, which the adapter receives
        // together with the category index.
        games.addAll(category.getPuzzles());

        adapter = new GameListAdapter(this, games, selectedCategory);
        gamesList.setAdapter(adapter);

        ((ImageButton) findViewById(R.id.back_package)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.store_package)).setOnClickListener(this);

        //Admob section
        adView = (AdView) findViewById(R.id.adViewPackage);
        adsLayout = (FrameLayout) findViewById(R.id.adsPackageFl);
        // In the full version GONE removes the ad container from layout, so it takes no space.
        if(!Wordsearch.fullVersion) {

            adsLayout.setVisibility(View.VISIBLE);
            // Start loading the ad.
            adView.a(Wordsearch.adHelper.adRequest);
        } else
            adsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        adapter.a.a();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_package:
                // Ends this screen, returning to whichever screen started it.
                finish();
                break;
            case R.id.store_package:
                startActivity(new Intent(this, StoreScreen.class));
                break;
        }

    }
}
