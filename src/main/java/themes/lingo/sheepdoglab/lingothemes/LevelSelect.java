/*
 * Lists the levels from MainActivity.levels and routes taps. An entry whose second group text
 * contains an https link opens that link in a browser. A level with status 0 shows a locked
 * message; any other level opens PuzzleSelect with its index. onCreate sets up fonts, settings,
 * strings, sounds and the header. onResume rebuilds the list adapter each time, so it reads the
 * current contents of MainActivity.levels.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LevelSelect extends AppCompatActivity implements View.OnClickListener {

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;
    SoundPlayer sounds;
    private LevelAdapter adapter;

    public void showLockedDialog() {
        MessageDialog dlg = new MessageDialog();
        dlg.show(this, strings.translate(settings.language, "level_locked"), strings.translate(settings.language, "info"), 1);
    }

    /**
     * index is the list position, which equals the level's index in MainActivity.levels because
     * the adapter is built from that list.
     */
    public void openPuzzle(int index) {
        Intent intent = new Intent(this, PuzzleSelect.class);
        intent.putExtra("level", index);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The click sound is played only when musicOn is set.
        if (settings.musicOn) {
            sounds.play(SoundPlayer.clickSound);
        }
        int id = view.getId();
        switch (id) {
            case R.id.btBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_select);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        settings = new GameSettings(this);
        strings = new LocalStrings();
        sounds = new SoundPlayer(this);

        TextView txSelectLevel = (TextView)findViewById(R.id.txSelectLevel);
        txSelectLevel.setTypeface(bodyFont);
        txSelectLevel.setText(strings.translate(settings.language, "select_level"));

        Button btBack = (Button) findViewById(R.id.btBack);
        btBack.setOnClickListener(this);
        btBack.setTypeface(iconFont);
        btBack.setText(new String(Character.toChars(0xF104)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        new UiHelper(this).enableImmersiveMode();
        // A new adapter is built on every resume, not once in onCreate.
        adapter = new LevelAdapter(this, MainActivity.levels);

        ListView lvLevels = (ListView)findViewById(R.id.lvLevels);
        lvLevels.setAdapter(adapter);
        lvLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (settings.musicOn) {
                    sounds.play(SoundPlayer.clickSound);
                }
                Level level = MainActivity.levels.get(position);
                // Every level needs at least two groups, or this tap throws.
                LevelSelectGroup link = level.groups.get(1);
                // An entry holding a web link opens it in the browser instead of a level
                if (link.text.contains("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link.text));
                    startActivity(intent);
                } else {
                    // Status 0 shows the locked dialog; any other value opens the puzzle list.
                    if (level.status == 0) {
                        showLockedDialog();
                    } else {
                        openPuzzle(position);
                    }
                }
            }
        });
    }
}
