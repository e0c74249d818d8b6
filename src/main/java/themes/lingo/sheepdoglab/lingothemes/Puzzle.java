/*
 * Holds one puzzle word and its status, starting unsolved with an empty word.
 */
package themes.lingo.sheepdoglab.lingothemes;

public class Puzzle {
    public String word;
    //0, 1 - unsolved
    //other values - solved
    public int status;

    public Puzzle()
    {
        status=0;
        word="";
    }
}
