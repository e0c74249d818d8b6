/*
 * Runs the main menu: it loads the current language's levels, lays saved progress over them, binds
 * the store's billing service to fetch hint-pack prices into prices, and routes button taps to the
 * other screens. levels is static, so PuzzleSelect and PuzzleActivity read it through
 * MainActivity, and it only holds data once this activity has been created in the process.
 * onCreate loads and binds, onResume reloads settings to show hints and overall progress, and
 * onDestroy unbinds only when the bind succeeded.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static ArrayList<Level> levels = new ArrayList<Level>();
    // product id to price text, empty until the store answers
    public static HashMap<String, String> prices = new HashMap<String, String>();
    public static IInAppBillingService billingService;

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;
    SoundPlayer sounds;
    /**
     * Result of bindService, so onDestroy unbinds only a connection that was made.
     */
    private boolean billingBound;

    ServiceConnection serviceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService = IInAppBillingService.Stub.asInterface(service);
            // A null interface leaves prices empty.
            if (billingService == null) { return; }

            ArrayList<String> skuList = new ArrayList<String>();
            skuList.add("sku_10_hints");
            skuList.add("sku_25_hints");
            skuList.add("sku_60_hints");
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
            try {
                // The query uses billing API version 3 for one-time ("inapp") products of this
                // package; only response code 0 fills prices, and any other code leaves the map as
                // it was.
                Bundle skuDetails = billingService.getSkuDetails(3, getPackageName(), "inapp", querySkus);
                if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                    for (String details : skuDetails.getStringArrayList("DETAILS_LIST")) {
                        // Each detail entry is a JSON object whose productId and price become one
                        // map entry, such as sku_10_hints to its price text.
                        JSONObject jo = new JSONObject(details);
                        prices.put(jo.getString("productId"), jo.getString("price"));
                    }
                }
            } catch (RemoteException | JSONException e) {
                // A remote or JSON failure is only logged, and entries put before it stay in
                // prices.
                e.printStackTrace();
            }
        }
    };

    // One level a line of assets/levels.txt: language|name|icon|link|word,word,...
    private ArrayList<Level> readLevels(String language) {
        ArrayList<Level> list = new ArrayList<Level>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("levels.txt"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps empty trailing fields, so a line with an empty link still
                // yields five parts; every line needs all five. Read for "en", the line
                // "en|Animals|x||cat,dog" gives name Animals, groups Animals and an empty link,
                // and two puzzles, total 2.
                String[] parts = line.split("\\|", -1);
                if (!parts[0].equals(language)) { continue; }
                Level level = new Level();
                level.language = language;
                level.name = parts[1];
                level.icon = parts[2].toCharArray();
                level.groups.add(new LevelSelectGroup(parts[1]));
                level.groups.add(new LevelSelectGroup(parts[3]));
                for (String word : parts[4].split(",")) {
                    Puzzle puzzle = new Puzzle();
                    puzzle.word = word;
                    level.puzzles.add(puzzle);
                }
                level.total = level.puzzles.size();
                list.add(level);
            }
            reader.close();
        } catch (IOException e) {
            // A read failure is logged, and the levels read so far, possibly none, are returned.
            e.printStackTrace();
        }
        return list;
    }

    // The language's levels with the saved progress laid over them; a first run opens the first puzzle.
    private void loadLevels() {
        // Saved progress is matched by position, so it relies on the order of levels and puzzles
        // in levels.txt staying the same, and each saved level needs at least as many puzzles as
        // the level read.
        levels = readLevels(settings.language);
        ArrayList<Level> saved = settings.loadLevels();
        // A differing count, such as when nothing is saved yet, discards all saved progress and
        // unlocks only the first level and its first puzzle; levels must not be empty here.
        if (saved.size() == levels.size()) {
            for (int i = 0; i < levels.size(); i++) {
                Level level = levels.get(i);
                level.status = saved.get(i).status;
                level.solved = saved.get(i).solved;
                for (int j = 0; j < level.puzzles.size(); j++) {
                    level.puzzles.get(j).status = saved.get(i).puzzles.get(j).status;
                }
            }
        } else {
            levels.get(0).status = 1;
            levels.get(0).puzzles.get(0).status = 1;
        }
        // Saving back means the next start finds a matching count and keeps the progress.
        settings.saveLevels(levels);
    }

    private void showSound() {
        Button btSound = (Button) findViewById(R.id.btSound);
        // The label is one of two icon-font glyphs, picked by musicOn.
        btSound.setText(new String(Character.toChars(settings.musicOn ? 0xF028 : 0xF026)));
    }

    @Override
    public void onClick(View view) {
        // The click sound is switched by the same musicOn flag as the music.
        if (settings.musicOn) {
            sounds.play(SoundPlayer.clickSound);
        }
        int id = view.getId();
        switch (id) {
            case R.id.btPlay:
                startActivity(new Intent(this, LevelSelect.class));
                break;
            case R.id.btHelp:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.btShop:
                startActivity(new Intent(this, HintShopActivity.class));
                break;
            case R.id.btSound:
                settings.musicOn = !settings.musicOn;
                settings.save();
                showSound();
                break;
            case R.id.btLang:
                MessageDialog dlg = new MessageDialog();
                // The answer is read in onWindowFocusChanged once the dialog closes and focus
                // returns here.
                dlg.show(this, strings.translate(settings.language, "change_lang"), strings.translate(settings.language, "lang"), 2);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the dialog left selectedResult at 1, the stored language is cleared and
        // LangActivity opens in place of this screen. The result is reset to -1 first, so later
        // focus changes do not repeat this.
        if (hasFocus && MessageDialog.selectedResult == 1) {
            MessageDialog.selectedResult = -1;
            settings.language = "";
            settings.save();
            startActivity(new Intent(this, LangActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        settings = new GameSettings(this);
        strings = new LocalStrings();
        sounds = new SoundPlayer(this);
        loadLevels();

        // onServiceConnected runs only once the service is up, so prices may still be empty when
        // the menu first shows.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        billingBound = bindService(serviceIntent, serviceConn, BIND_AUTO_CREATE);

        TextView txTitle = (TextView) findViewById(R.id.txTitle);
        txTitle.setTypeface(bodyFont);
        txTitle.setText(strings.translate(settings.language, "title"));

        // buttons and texts line up by index: the first two get translated words in the body font
        // and the rest get icon glyphs, and the sound button's empty text is set by showSound.
        int[] buttons = {R.id.btPlay, R.id.btHelp, R.id.btShop, R.id.btSound, R.id.btLang};
        String[] texts = {strings.translate(settings.language, "play"), strings.translate(settings.language, "how_to_play"),
                new String(Character.toChars(0xF07A)), "", new String(Character.toChars(0xF0AC))};
        for (int i = 0; i < buttons.length; i++) {
            Button button = (Button) findViewById(buttons[i]);
            button.setTypeface(i < 2 ? bodyFont : iconFont);
            button.setText(texts[i]);
            button.setOnClickListener(this);
        }
        showSound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new UiHelper(this).enableImmersiveMode();
        // Reloading settings picks up hints and progress changed on other screens since this one
        // was created.
        settings.load();

        TextView txHints = (TextView) findViewById(R.id.txHints);
        txHints.setTypeface(bodyFont);
        txHints.setText(strings.translate(settings.language, "hints") + ": " + settings.hints);

        // The last level is the link row, which holds no playable puzzles.
        int puzzles = 0;
        for (int i = 0; i < levels.size() - 1; i++) {
            puzzles += levels.get(i).total;
        }
        ProgressBar progressTotal = (ProgressBar) findViewById(R.id.progressTotal);
        progressTotal.setMax(puzzles);
        TextView txProgress = (TextView) findViewById(R.id.txProgress);
        txProgress.setTypeface(bodyFont);
        ProgressAnimation animation = new ProgressAnimation(progressTotal, txProgress, 0, settings.progress);
        animation.setDuration(1000);
        progressTotal.startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingBound) {
            unbindService(serviceConn);
        }
    }
}
