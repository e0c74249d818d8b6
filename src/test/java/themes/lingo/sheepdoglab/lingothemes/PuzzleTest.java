/*
 * Tests the puzzle rules and screens in English. It covers the static colour rule, how solve()
 * unlocks puzzles and levels, locked puzzles, guess rows and their colours, the sound for each
 * guess, hints and the shop, and what a solved puzzle or level leaves saved. The helpers walk the
 * main screen, level list and puzzle list the way a player taps. guess() types a word and presses
 * the guess button, then returns the board, whose child rows hold one coloured view per letter.
 * Statuses read 0 locked, 1 open and 2 solved throughout.
 */
package themes.lingo.sheepdoglab.lingothemes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static themes.lingo.sheepdoglab.lingothemes.Screens.*;

import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    /**
     * The main screen is opened fresh before each test, and the helpers start every level list
     * from it.
     */
    private MainActivity main;

    @Before
    public void pickEnglish() {
        main = pickLanguage(R.id.imgFlagEn);
    }

    private PuzzleSelect openLevel(int level) {
        LevelSelect select = click(main, R.id.btPlay);
        clickItem(select, R.id.lvLevels, level);
        return next(select);
    }

    private PuzzleActivity openPuzzle(int level, int puzzle) {
        PuzzleSelect select = openLevel(level);
        clickItem(select, R.id.lvPuzzles, puzzle);
        return next(select);
    }

    private LinearLayout guess(PuzzleActivity puzzle, String word) {
        ((EditText) puzzle.findViewById(R.id.etGuess)).setText(word);
        puzzle.findViewById(R.id.btGuess).performClick();
        return puzzle.findViewById(R.id.llBoard);
    }

    private int color(LinearLayout board, int row, int letter) {
        // Each letter view's background is a ColorDrawable, so its colour can be read straight
        // off.
        return ((ColorDrawable) ((LinearLayout) board.getChildAt(row)).getChildAt(letter).getBackground()).getColor();
    }

    @Test
    public void coloursMarkRightPlacesThenOnlyTheSpareLetters() {
        // colors(word, guess) gives 2 for a letter in the right place, then 1 for a letter still
        // among the word's unmatched letters, else 0. Tracing apple against alpha: a and p match
        // in place (2), l is one of apple's spare p, l and e (1), h is absent, and the last a is 0
        // since apple's only a was used by the match.
        assertArrayEquals(new int[] {2, 1, 2, 0, 0}, PuzzleActivity.colors("apple", "alpha"));
        // The first p of pppxx is 0 because both of apple's p were taken by the places that match.
        assertArrayEquals(new int[] {0, 2, 2, 0, 0}, PuzzleActivity.colors("apple", "pppxx"));
        // Spare letters are used up left to right. cheese matches e in place at index 2, leaving
        // c, h, s and two e; eeehhh then gets 1, 1, 2, 1, and the last two h find no h left.
        assertArrayEquals(new int[] {1, 1, 2, 1, 0, 0}, PuzzleActivity.colors("cheese", "eeehhh"));
    }

    @Test
    public void solvingUnlocksTheNextPuzzleThenTheNextLevelButNeverTheLinkRow() {
        ArrayList<Level> levels = MainActivity.levels;
        // solve() returns false until the level's last puzzle is solved; solving puzzle 0 opens
        // puzzle 1 but not level 1.
        assertFalse(PuzzleActivity.solve(levels, 0, 0));
        assertEquals(1, levels.get(0).puzzles.get(1).status);
        assertEquals(0, levels.get(1).status);
        for (int i = 1; i < 3; i++) {
            PuzzleActivity.solve(levels, 0, i);
        }
        // Level 0 holds four puzzles; solving the fourth marks the level solved and opens level 1
        // and its first puzzle.
        assertTrue(PuzzleActivity.solve(levels, 0, 3));
        assertEquals(2, levels.get(0).status);
        assertEquals(1, levels.get(1).status);
        assertEquals(1, levels.get(1).puzzles.get(0).status);
        for (int i = 0; i < 2; i++) {
            PuzzleActivity.solve(levels, 1, i);
        }
        assertTrue(PuzzleActivity.solve(levels, 1, 2));
        // Finishing level 1 leaves entry 2, the link row, locked.
        assertEquals(0, levels.get(2).status);
    }

    @Test
    public void firstPuzzleOpensAndTheSecondIsLocked() {
        PuzzleSelect select = openLevel(0);
        clickItem(select, R.id.lvPuzzles, 1);
        // A locked puzzle only shows a dialog and starts nothing.
        assertEquals(en("puzzle_locked"), dialogText(R.id.txDialogQuestion));
        assertNull(shadowOf(select).getNextStartedActivity());
        clickItem(select, R.id.lvPuzzles, 0);
        // The puzzle screen shows the word's first letter and an underscore for each hidden
        // letter, here C__ for cat.
        assertEquals("C__", text(next(select), R.id.txWord));
    }

    @Test
    public void wrongGuessAddsAColouredRowAndAWrongLengthNone() {
        PuzzleActivity puzzle = openPuzzle(0, 0);
        // Guesses of the wrong length, short or empty, add no row.
        assertEquals(0, guess(puzzle, "ca").getChildCount());
        assertEquals(0, guess(puzzle, "").getChildCount());
        LinearLayout board = guess(puzzle, "act");
        assertEquals(1, board.getChildCount());
        int orange = puzzle.getResources().getColor(R.color.letter_orange);
        // Against cat, act has a and c in the wrong place (orange) and t in place (green).
        assertEquals(orange, color(board, 0, 0));
        assertEquals(orange, color(board, 0, 1));
        assertEquals(puzzle.getResources().getColor(R.color.letter_green), color(board, 0, 2));
        board = guess(puzzle, "cup");
        // The u of cup is not in cat, so it is red. Red, orange and green stand for 0, 1 and 2 of
        // colors().
        assertEquals(puzzle.getResources().getColor(R.color.letter_red), color(board, 1, 1));
        // Wrong guesses leave the puzzle open, not solved.
        assertEquals(1, MainActivity.levels.get(0).puzzles.get(0).status);
    }

    @Test
    public void aGuessSoundsItsBestLetterAndTheWordSoundsGuessed() throws Exception {
        PuzzleActivity puzzle = openPuzzle(0, 0);
        // soundPool is private in SoundPlayer, so reflection reaches the pool of the puzzle's
        // player to read what its Robolectric shadow recorded.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(puzzle.sounds));
        String[] guesses = {"dog", "tca", "cow", "cat"};
        // Against cat, dog shares no letter, tca has every letter in the wrong place, cow has c in
        // place, and cat is the word, so each guess's sound follows its best letter.
        int[] played = {R.raw.sndletter, R.raw.sndexists, R.raw.sndok, R.raw.guessed};
        for (int i = 0; i < guesses.length; i++) {
            // Clearing before each guess makes the check see only that guess's sounds.
            sounds.clearPlayed();
            guess(puzzle, guesses[i]);
            assertTrue(guesses[i], sounds.wasResourcePlayed(played[i]));
        }
    }

    @Test
    public void hintShowsTheNextLetterForAHintAndWithoutHintsOpensTheShop() {
        PuzzleActivity puzzle = openPuzzle(0, 0);
        puzzle.findViewById(R.id.btHint).performClick();
        // A hint reveals the next hidden letter and costs one of the 10 starting hints, saved at
        // once.
        assertEquals("CA_", text(puzzle, R.id.txWord));
        assertEquals(en("hints") + ": 9", text(puzzle, R.id.txHints));
        assertEquals(9, new GameSettings(puzzle).hints);

        GameSettings settings = new GameSettings(puzzle);
        settings.hints = 0;
        // With the saved count set to 0, a newly opened puzzle has no hints to spend.
        settings.save();
        PuzzleActivity broke = openPuzzle(0, 0);
        broke.findViewById(R.id.btHint).performClick();
        // With no hints, the button opens the shop and reveals nothing.
        assertEquals(en("select_item"), text(next(broke), R.id.txSelectItem));
        assertEquals("C__", text(broke, R.id.txWord));
    }

    @Test
    public void rightWordSolvesThePuzzleAndStaysSolvedAfterARestart() {
        PuzzleActivity puzzle = openPuzzle(0, 0);
        // Mixed case is accepted, and the word is shown in capitals once solved.
        guess(puzzle, "Cat");
        assertEquals(en("great"), dialogText(R.id.txDialogCaption));
        assertEquals("CAT", text(puzzle, R.id.txWord));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets two seconds of main-looper time pass, so that delayed work posted by the restarted
        // screen has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, MainActivity.levels.get(0).puzzles.get(0).status);
        assertEquals(1, MainActivity.levels.get(0).puzzles.get(1).status);
        ProgressBar progress = restarted.findViewById(R.id.progressTotal);
        // The bar counts all puzzles, four in level 0 and three in level 1, so 7. One solved gives
        // 1/7 = 14.2857%, shown with two decimals as 14.29%.
        assertEquals(7, progress.getMax());
        assertEquals(1, progress.getProgress());
        assertEquals(en("progress") + ": 14.29%", text(restarted, R.id.txProgress));
        PuzzleSelect list = openLevel(0);
        // The solved puzzle's row in the list now names its word.
        assertEquals(en("solved") + ": CAT", text(row(list, R.id.lvPuzzles, 0), R.id.txPuzzleStatus));
    }

    @Test
    public void lastWordOfALevelUnlocksTheNextLevelAndGivesThreeHints() {
        String[] words = {"cat", "horse", "mouse", "rabbit"};
        for (int i = 0; i < words.length; i++) {
            // Each puzzle is opened anew from the main screen, since solving the one before is
            // what opens it.
            guess(openPuzzle(0, i), words[i]);
        }
        assertEquals(en("end_level") + "\n" + en("bonus_hints"), dialogText(R.id.txDialogQuestion));
        // Finishing the level gives 3 bonus hints on top of the starting 10.
        assertEquals(13, new GameSettings(main).hints);
        LevelSelect select = click(main, R.id.btPlay);
        assertEquals(en("solved"), text(row(select, R.id.lvLevels, 0), R.id.txLevelStatus));
        assertEquals(en("unlocked"), text(row(select, R.id.lvLevels, 1), R.id.txLevelStatus));
    }
}
