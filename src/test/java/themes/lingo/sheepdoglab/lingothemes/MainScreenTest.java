/*
 * Drives the language picker and main screen through Robolectric. Picking a flag opens the main
 * screen in that language and is remembered, and Play lists the levels. Help and shop open, and
 * the sound switch is saved. The language control either keeps everything or wipes the language
 * and starts the picker again. Levels live in the static MainActivity.levels list, loaded for the
 * picked language, and settings are read back through new GameSettings instances to prove they
 * were saved.
 */
package themes.lingo.sheepdoglab.lingothemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static themes.lingo.sheepdoglab.lingothemes.Screens.*;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void noAnswer() {
        // MessageDialog.selectedResult is static; resetting it to -1 keeps a dialog answer left by
        // an earlier test out of this one.
        MessageDialog.selectedResult = -1;
    }

    @Test
    public void pickedLanguageOpensTheMainScreenInItAndStaysPicked() {
        MainActivity main = pickLanguage(R.id.imgFlagEs);
        assertEquals(strings.translate("es", "play"), text(main, R.id.btPlay));
        // A new player starts with 10 hints.
        assertEquals(strings.translate("es", "hints") + ": 10", text(main, R.id.txHints));
        assertEquals("Animales", MainActivity.levels.get(0).name);

        // With a language saved, a new picker goes straight on to the main screen instead of
        // waiting for a flag.
        LangActivity again = Robolectric.buildActivity(LangActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playListsTheLevelsFirstOpenAndTheLinkRowLast() {
        LevelSelect select = click(pickLanguage(R.id.imgFlagEn), R.id.btPlay);
        // MainActivity.levels has three entries, and the last is shown as the link row, so the
        // link row counts among the levels.
        assertEquals(3, MainActivity.levels.size());
        assertEquals(en("unlocked"), text(row(select, R.id.lvLevels, 0), R.id.txLevelStatus));
        assertEquals(en("locked"), text(row(select, R.id.lvLevels, 1), R.id.txLevelStatus));
        assertEquals("Find more word games", text(row(select, R.id.lvLevels, 2), R.id.txLevelStatus));

        // Level 1 is locked, so its click shows a dialog instead of opening the level.
        clickItem(select, R.id.lvLevels, 1);
        assertEquals(en("level_locked"), dialogText(R.id.txDialogQuestion));
        clickItem(select, R.id.lvLevels, 2);
        Intent link = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link row opens a web address in a viewer instead of a level.
        assertTrue(link.getDataString().startsWith("https://"));
        // Level 0, the open one, leads to the puzzle list.
        clickItem(select, R.id.lvLevels, 0);
        assertEquals(en("select_puzzle"), text(next(select), R.id.txSelectPuzzle));
    }

    @Test
    public void levelIconCodeIsReadAsHex() {
        LevelSelect select = click(pickLanguage(R.id.imgFlagEn), R.id.btPlay);
        // The icon is stored as a hex code point: 0x2a is 42, the code of '*'. The row is built
        // after the change, so the new icon shows.
        MainActivity.levels.get(0).icon = "0x2a".toCharArray();
        assertEquals("*", text(row(select, R.id.lvLevels, 0), R.id.txLevelImage));
    }

    @Test
    public void helpAndShopOpen() {
        MainActivity main = pickLanguage(R.id.imgFlagEn);
        assertEquals(en("how_to_play_intro"), text(click(main, R.id.btHelp), R.id.txIntro));
        assertEquals(en("select_item"), text(click(main, R.id.btShop), R.id.txSelectItem));
    }

    @Test
    public void soundControlStaysOffAfterARestart() {
        MainActivity main = pickLanguage(R.id.imgFlagEn);
        String on = text(main, R.id.btSound);
        // One click turns the sound off, and the change is saved at once, as a fresh GameSettings
        // shows.
        main.findViewById(R.id.btSound).performClick();
        assertFalse(new GameSettings(main).musicOn);

        // A new MainActivity acts as a restart: it must read the saved setting, so its button text
        // differs from the one shown while sound was on.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotEquals(on, text(restarted, R.id.btSound));
        assertFalse(restarted.settings.musicOn);
    }

    @Test
    public void languageControlCancelsOrStartsAnewInAnotherLanguage() {
        MainActivity main = pickLanguage(R.id.imgFlagEn);
        // Solving puzzle 0 of level 0 and saving gives progress that the language change must
        // throw away.
        PuzzleActivity.solve(MainActivity.levels, 0, 0);
        new GameSettings(main).saveLevels(MainActivity.levels);

        main.findViewById(R.id.btLang).performClick();
        assertEquals(en("change_lang"), dialogText(R.id.txDialogQuestion));
        ShadowDialog.getLatestDialog().findViewById(R.id.btDialogNo).performClick();
        // The test calls onWindowFocusChanged itself, as the point where the main screen acts on
        // the dialog's answer.
        main.onWindowFocusChanged(true);
        // No keeps the screen open and the saved language unchanged.
        assertFalse(main.isFinishing());
        assertEquals("en", new GameSettings(main).language);

        main.findViewById(R.id.btLang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btDialogYes).performClick();
        main.onWindowFocusChanged(true);
        // Yes closes the main screen and clears the saved language, so the picker opens next.
        assertTrue(main.isFinishing());
        assertEquals("", new GameSettings(main).language);

        LangActivity lang = next(main);
        MainActivity french = click(lang, R.id.imgFlagFr);
        // French data loads fresh. Level 0 has no solved puzzles, its first puzzle is open (1) and
        // the second locked (0), and progress is back to 0.
        assertEquals("Animaux", MainActivity.levels.get(0).name);
        assertEquals(0, MainActivity.levels.get(0).solved);
        assertEquals(1, MainActivity.levels.get(0).puzzles.get(0).status);
        assertEquals(0, MainActivity.levels.get(0).puzzles.get(1).status);
        assertEquals(0, new GameSettings(french).progress);
    }
}
