/*
 * Lists the puzzles of the level whose index arrives in the "level" extra, taken from
 * MainActivity.levels. Tapping a locked puzzle, status 0, shows a dialog, and any other opens
 * PuzzleActivity with the level and puzzle indexes it reads back.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PuzzleSelect extends AppCompatActivity implements View.OnClickListener {

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;
    SoundPlayer sounds;
    private int level;

    public void showLockedDialog() {
        MessageDialog dlg = new MessageDialog();
        dlg.show(this, strings.translate(settings.language, "puzzle_locked"), strings.translate(settings.language, "info"), 1);
    }

    /**
     * The keys "level" and "puzzle" must match those PuzzleActivity.onCreate reads.
     */
    public void openPuzzle(int index) {
        Intent intent = new Intent(this, PuzzleActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("puzzle", index);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Every click sound here is muted together with the music setting.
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
        setContentView(R.layout.activity_puzzle_select);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        settings = new GameSettings(this);
        strings = new LocalStrings();
        sounds = new SoundPlayer(this);
        // A missing extra falls back to the first level.
        level = getIntent().getIntExtra("level", 0);

        TextView txSelectPuzzle = (TextView)findViewById(R.id.txSelectPuzzle);
        txSelectPuzzle.setTypeface(bodyFont);
        txSelectPuzzle.setText(strings.translate(settings.language, "select_puzzle"));

        Button btBack = (Button) findViewById(R.id.btBack);
        btBack.setOnClickListener(this);
        btBack.setTypeface(iconFont);
        // The back label is an icon-font glyph, which is why it gets iconFont.
        btBack.setText(new String(Character.toChars(0xF104)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        new UiHelper(this).enableImmersiveMode();
        // The adapter is rebuilt on each resume, so puzzles unlocked or solved in PuzzleActivity
        // show their new status on return.
        ListView lvPuzzles = (ListView)findViewById(R.id.lvPuzzles);
        lvPuzzles.setAdapter(new PuzzleAdapter(this, MainActivity.levels.get(level).puzzles));
        lvPuzzles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (settings.musicOn) {
                    sounds.play(SoundPlayer.clickSound);
                }
                // The tapped position indexes the same puzzles list that was given to the adapter.
                if (MainActivity.levels.get(level).puzzles.get(position).status == 0) {
                    showLockedDialog();
                } else {
                    openPuzzle(position);
                }
            }
        });
    }
}
