/*
 * Main screen activity that sets up app-wide state and lists the word categories. onCreate opens
 * the Realm database and imports the bundled word list into it once. It then loads all categories,
 * seeds coin and video defaults, and creates the wallet, hint quota, sound and billing helpers.
 * Next it fills the category list and, unless the full version is unlocked, shows a banner ad and
 * configures the ad runtime. That state is published through public static fields assigned in
 * onCreate, so the object-typed ones hold null until it has run. Clicks on the two header buttons
 * open the settings or the store.
 */
package com.teltenor.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltenor.wordsearch.screens.StoreScreen;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import adapters.PackagesAdapter;

import adconfig.RequestSettings;

import adsruntime.AdsRuntime;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import coins.CoinWallet;
import economy.HintQuota;

import data.CategoryReader;
import model.PuzzleCategory;

import app.billing.BillingHolder;
import app.billing.BillingManager;
import app.billing.SoundManager;

import wordsearch.dialogs.SettingsLauncher;

public class Wordsearch extends Activity implements View.OnClickListener {

    /**
     * Default Realm instance opened in onCreate and used for both the word import and the category
     * query.
     */
    public static Realm realm;

    public static SharedPreferences preferences;

    public static ArrayList<PuzzleCategory> categories;

    public static common.GameSettings gameSettings;

    public static CoinWallet coinWallet;

    public static HintQuota hintQuota;

    public static SoundManager soundUtils;

    public static BillingHolder adHelper;

    /**
     * Read from the "isFull" preference, false when the key is absent; when true the banner is
     * hidden and the ad runtime is not configured.
     */
    public static boolean fullVersion;

    public RecyclerView categoryList;

    public PackagesAdapter adapter;

    public AdView adView;

    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImageButton buttonSettings = ((ImageButton) findViewById(R.id.settings_main));
        buttonSettings.setOnClickListener(this);
        ImageButton storeImageButton = ((ImageButton) findViewById(R.id.store_main));
        storeImageButton.setOnClickListener(this);
        adView = (AdView) findViewById(R.id.adViewMain);
        adContainer = (FrameLayout) findViewById(R.id.adsMainFl);
        // Realm must be initialised with a context before getInstance can open a database.
        Realm.init(getBaseContext());
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.c = true;
        realm = Realm.getInstance(configBuilder.build());
        // Mode 0 is Context.MODE_PRIVATE, and getPreferences returns a file that belongs to this
        // activity, so another activity calling its own getPreferences will not see these keys.
        preferences = getPreferences(0);
        fullVersion = preferences.getBoolean("isFull", false);

        // the bundled word list is copied into the database only once
        Context context = getBaseContext();
        ArrayList<PuzzleCategory> importedWords = new ArrayList<>();
        // The "words1.json" key also serves as the import flag. On first start it is absent and
        // reads as "", so the import runs; afterwards it holds "imported".
        if (!"imported".equals(preferences.getString("words1.json", ""))) {
            // Both are closed when the import ends, whether it succeeds or fails.
            try (InputStream stream = context.getAssets().open("words1.json");
                 JsonReader reader = new JsonReader(new InputStreamReader(stream))) {
                // The expected shape is a top-level object whose member names are skipped and
                // whose values are arrays, with each element parsed by CategoryReader.read; for
                // example {"a":[c1,c2],"b":[c3]} yields three categories.
                reader.beginObject();
                while (reader.hasNext()) {
                    reader.nextName();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        importedWords.add(CategoryReader.read(reader));
                    }
                    reader.endArray();
                }
                reader.endObject();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // All parsed categories are written inside one transaction; with an empty list the
            // transaction commits nothing.
            realm.beginTransaction();
            for (PuzzleCategory category : importedWords) {
                realm.r(category);
            }
            realm.commitTransaction();
            SharedPreferences.Editor importEdit = preferences.edit();
            importEdit.putString("words1.json", "imported");
            importEdit.apply();
        }
        // categories is a plain list of the categories present at this point.
        ArrayList<PuzzleCategory> allWords = new ArrayList<>();
        // Copies the query results into a plain ArrayList, which is then shared through the static
        // categories field.
        allWords.addAll(realm.where(PuzzleCategory.class).findAll());
        categories = allWords;
        gameSettings = new common.GameSettings();

        SharedPreferences.Editor edit = preferences.edit();
        // -1 means the key has never been written. The first start stores 1500 coins and 3 videos;
        // later starts keep whatever values are already saved.
        if (preferences.getInt("KEY_COINS_DEFAULTS", -1) == -1)
        {
            edit.putInt("KEY_COINS_DEFAULTS", 1500);
        }
        if (preferences.getInt("KEY_VIDEOS_DEFAULTS", -1) == -1)
        {
            edit.putInt("KEY_VIDEOS_DEFAULTS", 3);
        }
        edit.apply();

        coinWallet = new CoinWallet();
        // The pool plays at most one stream at a time on the notification stream, and all nine
        // clips load with priority 1.
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        soundPool.load(this, R.raw.sound_type_back, 1);
        soundPool.load(this, R.raw.coins_added, 1);
        soundPool.load(this, R.raw.soundtype_foundword2, 1);
        soundPool.load(this, R.raw.soundtype_starttmpword, 1);
        soundPool.load(this, R.raw.soundtype_clickonbutton, 1);
        soundPool.load(this, R.raw.soundtype_gamefinished_01, 1);
        soundPool.load(this, R.raw.soundtype_hint, 1);
        soundPool.load(this, R.raw.soundtype_removechars, 1);
        soundPool.load(this, R.raw.soundtype_gamefinished_04, 1);

        SoundManager soundHelper = new SoundManager(this);
        // Sound stays on unless the stored preference turns it off.
        soundHelper.soundEnabled = preferences.getBoolean("SOUNDUTILS_SOUND_ON_KEY", true);
        soundUtils = soundHelper;

        // Empty list handed to RequestSettings below.
        final List<String> bundleIds = new ArrayList<String>();
        hintQuota = new HintQuota();
        adHelper =  new BillingHolder();
        new BillingManager(this);
        categoryList = (RecyclerView) findViewById(R.id.rv_packages);
        final LinearLayoutManager layoutManager = new LinearLayoutManager();
        categoryList.setLayoutManager(layoutManager);
        categoryList.setHasFixedSize(true);
        // The adapter receives the same list object that is stored in categories.
        adapter = new PackagesAdapter(this, categories);
        categoryList.setAdapter(adapter);

        if (!fullVersion) {
            adContainer.setVisibility(View.VISIBLE);
            // The banner is loaded with the request held by adHelper, which is created a few lines
            // earlier.
            adView.a(adHelper.adRequest);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        if (!fullVersion) {
            RequestSettings configuration = new RequestSettings(bundleIds);
            AdsRuntime ads = AdsRuntime.getInstance();
            // Replaces the runtime's settings while holding its lock.
            synchronized (ads.lock) {
                ads.settings = configuration;
            }
            // Starts the mobile ads SDK with a listener whose callback does nothing.
            MobileAds.a(this, new AdsInitListener());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        adapter.a.a();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; clicks from any other view fall through with no action.
        switch (v.getId()) {
            case R.id.settings_main:
                SettingsLauncher.open(this);
                break;
            case R.id.store_main:
                Intent storeIntent = new Intent(this, StoreScreen.class);
                startActivity(storeIntent);
                break;
        }

    }
}
