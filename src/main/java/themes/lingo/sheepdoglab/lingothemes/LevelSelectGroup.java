/*
 * Wraps one text value shown for a level, its name or its link.
 */
package themes.lingo.sheepdoglab.lingothemes;

public class LevelSelectGroup {
    public String text;

    public LevelSelectGroup(String text)
    {
        this.text=text;
    }
}
