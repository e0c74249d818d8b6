/*
 * Plays one word of one level: onCreate takes the level and puzzle indexes from the intent and
 * reads the word from MainActivity.levels, and each guess of the right length is scored by colors,
 * drawn as a row of coloured cells and answered with a sound. A right guess on an unsolved puzzle
 * goes through solve, which updates the shared progress before it is saved through settings. Each
 * hint reveals one more leading letter, and onResume reloads settings so hints bought in the shop
 * count.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one puzzle: the player guesses the hidden word and each guess is shown letter by letter in
 * the colours of the help screen.
 */
public class PuzzleActivity extends AppCompatActivity implements View.OnClickListener {

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;
    SoundPlayer sounds;
    private Locale locale;
    private int level;
    private int puzzle;
    private String word;
    // How many letters of the word are on show; the first is from the start.
    private int shown = 1;

    /**
     * Per letter of a guess as long as the word: 2 right letter at the right place, 1 in the word
     * at another place, 0 not in the word. A letter is marked 1 no more times than it stands in the
     * word outside its places marked 2.
     */
    public static int[] colors(String word, String guess) {
        // Exact matches are found first, so the letters they use cannot also count as misplaced;
        // rest keeps the word's other letters, and each misplaced guess letter uses one up. With
        // word "apple" and guess "paper", the first pass marks index 2 and leaves rest "aple"; the
        // second marks p, a and e as 1, shrinking rest to "l", and r as 0, giving [1,1,2,1,0].
        // guess must not be longer than word.
        int[] result = new int[guess.length()];
        StringBuilder rest = new StringBuilder();
        for (int i = 0; i < guess.length(); i++) {
            if (guess.charAt(i) == word.charAt(i)) {
                result[i] = 2;
            } else {
                rest.append(word.charAt(i));
            }
        }
        for (int i = 0; i < guess.length(); i++) {
            int at = rest.indexOf(String.valueOf(guess.charAt(i)));
            if (result[i] == 0 && at >= 0) {
                result[i] = 1;
                rest.deleteCharAt(at);
            }
        }
        return result;
    }

    /**
     * Marks a puzzle solved and unlocks the level's next one. A level whose puzzles are all solved
     * becomes solved and unlocks the next playable level with its first puzzle; the last level is
     * the link row, which is never unlocked. Returns whether the level was completed.
     */
    public static boolean solve(ArrayList<Level> levels, int level, int puzzle) {
        // It must not be called for a puzzle already solved, or solved is counted twice; guess
        // checks the status first.
        Level current = levels.get(level);
        current.puzzles.get(puzzle).status = 2;
        current.solved++;
        if (puzzle + 1 < current.puzzles.size()) {
            current.puzzles.get(puzzle + 1).status = 1;
        }
        if (current.solved < current.total) {
            return false;
        }
        current.status = 2;
        // Only indexes below the last count: with five levels, completing level 2 unlocks level 3,
        // and completing level 3 unlocks nothing, since level 4 is the link row.
        if (level + 1 < levels.size() - 1) {
            levels.get(level + 1).status = 1;
            levels.get(level + 1).puzzles.get(0).status = 1;
        }
        return true;
    }

    private void showWord() {
        // Letters before index shown are revealed and the rest become underscores, so "cat" with
        // shown 1 reads "C__".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            sb.append(i < shown ? word.charAt(i) : '_');
        }
        TextView txWord = (TextView) findViewById(R.id.txWord);
        txWord.setText(sb.toString().toUpperCase(locale));
        TextView txHints = (TextView) findViewById(R.id.txHints);
        txHints.setText(strings.translate(settings.language, "hints") + ": " + settings.hints);
    }

    private void addRow(String guess, int[] colors) {
        // Indexed by the values from colors: 0 red, 1 orange, 2 green.
        int[] backgrounds = {R.color.letter_red, R.color.letter_orange, R.color.letter_green};
        // Each cell is 40 dp square, converted to pixels by the screen density, while the margins
        // are raw pixels.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(this);
        for (int i = 0; i < guess.length(); i++) {
            TextView cell = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(2, 2, 2, 2);
            cell.setLayoutParams(params);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(22);
            cell.setTypeface(bodyFont);
            cell.setBackgroundResource(backgrounds[colors[i]]);
            cell.setText(guess.substring(i, i + 1).toUpperCase(locale));
            row.addView(cell);
        }
        LinearLayout llBoard = (LinearLayout) findViewById(R.id.llBoard);
        llBoard.addView(row);
    }

    private void guess() {
        EditText etGuess = (EditText) findViewById(R.id.etGuess);
        // Input is trimmed and lower-cased in the game language's locale before it is compared
        // with word; a guess of another length is ignored and stays in the field.
        String guess = etGuess.getText().toString().trim().toLowerCase(locale);
        if (guess.length() != word.length()) {
            return;
        }
        etGuess.setText("");
        int[] colors = colors(word, guess);
        addRow(guess, colors);

        Puzzle item = MainActivity.levels.get(level).puzzles.get(puzzle);
        // A correct guess on an already solved puzzle falls to the else branch, so progress and
        // hints change only once.
        if (guess.equals(word) && item.status != 2) {
            String message = strings.translate(settings.language, "solved") + ": " + word.toUpperCase(locale);
            if (solve(MainActivity.levels, level, puzzle)) {
                // Completing a level adds three hints and replaces the message with the level-end
                // text.
                settings.hints += 3;
                message = strings.translate(settings.language, "end_level") + "\n" + strings.translate(settings.language, "bonus_hints");
            }
            settings.saveLevels(MainActivity.levels);
            settings.save();
            shown = word.length();
            showWord();
            play(SoundPlayer.guessedSound);
            MessageDialog dlg = new MessageDialog();
            dlg.show(this, message, strings.translate(settings.language, "great"), 1);
        } else {
            // The sound follows the best cell: any exact letter first, else any misplaced one,
            // else the plain letter sound.
            int best = 0;
            for (int color : colors) {
                best = Math.max(best, color);
            }
            play(best == 2 ? SoundPlayer.okSound : best == 1 ? SoundPlayer.existsSound : SoundPlayer.letterSound);
        }
    }

    private void hint() {
        // With no hints the shop opens; with hints left but every letter shown, nothing is spent.
        if (settings.hints < 1) {
            startActivity(new Intent(this, HintShopActivity.class));
        } else if (shown < word.length()) {
            shown++;
            settings.hints--;
            settings.save();
            play(SoundPlayer.hintSound);
            showWord();
        }
    }

    private void play(int sound) {
        if (settings.musicOn) {
            sounds.play(sound);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btBack:
                play(SoundPlayer.clickSound);
                onBackPressed();
                break;
            case R.id.btGuess:
                guess();
                break;
            case R.id.btHint:
                hint();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        settings = new GameSettings(this);
        strings = new LocalStrings();
        sounds = new SoundPlayer(this);
        // The language code also serves as the locale for upper and lower casing.
        locale = new Locale(settings.language);
        // Both indexes default to 0 when missing, and PuzzleSelect.openPuzzle supplies them; the
        // word comes from the static MainActivity.levels, so that list must already be loaded.
        level = getIntent().getIntExtra("level", 0);
        puzzle = getIntent().getIntExtra("puzzle", 0);
        word = MainActivity.levels.get(level).puzzles.get(puzzle).word;

        TextView txPuzzleTitle = (TextView) findViewById(R.id.txPuzzleTitle);
        txPuzzleTitle.setTypeface(bodyFont);
        txPuzzleTitle.setText(strings.translate(settings.language, "puzzle_nr") + ": " + (puzzle + 1));

        int[] buttons = {R.id.btBack, R.id.btGuess, R.id.btHint};
        int[] icons = {0xF104, 0xF00C, 0xF0EB};
        for (int i = 0; i < buttons.length; i++) {
            Button button = (Button) findViewById(buttons[i]);
            button.setTypeface(iconFont);
            button.setText(new String(Character.toChars(icons[i])));
            button.setOnClickListener(this);
        }
        ((TextView) findViewById(R.id.txWord)).setTypeface(bodyFont);
        ((TextView) findViewById(R.id.txHints)).setTypeface(bodyFont);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new UiHelper(this).enableImmersiveMode();
        // the shop may have added hints
        settings.load();
        showWord();
    }
}
