/*
 * Plain holder for one level's puzzles and progress, filled by MainActivity.readLevels and updated
 * through PuzzleActivity.solve.
 */
package themes.lingo.sheepdoglab.lingothemes;

import java.util.ArrayList;

public class Level {
    public String name;
    public String language;
    //0 - locked, 1 - unlocked, 2 - solved
    public int status;
    // the icon's character code in text form, e.g. "0xf0f5"
    public char[] icon;
    /**
     * total is the puzzle count set when the level is read; the level is complete once solved
     * reaches it.
     */
    public int total;
    public int solved;
    public ArrayList<Puzzle> puzzles = new ArrayList<Puzzle>();
    // the level's name, then its web link (empty for a playable level)
    public ArrayList<LevelSelectGroup> groups = new ArrayList<LevelSelectGroup>();
}
