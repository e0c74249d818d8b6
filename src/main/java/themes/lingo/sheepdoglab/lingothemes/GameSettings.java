/*
 * Keeps the game's preferences (language, music, hint count, overall progress) and its per-level
 * puzzle data in the app's default SharedPreferences. The constructor sets defaults and then calls
 * load, so any value never saved falls back to those defaults. Hints and progress are stored under
 * Base64-encoded keys, as Base64-encoded decimal strings, and load decodes and parses them back.
 * Levels are flattened into indexed keys such as levelName_i, and each puzzle goes under word_k
 * with k = i*100 + j. saveLevels also recomputes progress from the levels it writes.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.util.ArrayList;

public class GameSettings {
    public String language;
    public boolean musicOn;
    public int hints;
    public int progress;
    public int defaultHints;
    private Context context;

    public GameSettings(Context context)
    {
        // These defaults must be set before load(), which uses language, defaultHints and progress
        // as fallback values.
        defaultHints=10;
        language="";
        musicOn=true;
        progress=0;
        this.context=context;
        load();

    }
    public static String decodeBase64(String encoded)
    {
        // Malformed Base64 input makes Base64.decode throw IllegalArgumentException, and the bytes
        // become a string in the platform default charset.
        byte[] bytes= Base64.decode(encoded,Base64.DEFAULT);

        return new String(bytes);

    }
    public static String encodeBase64(String st)
    {
        byte[] data= st.getBytes();

       // Base64.DEFAULT appends a line break, so the stored keys and values carry it too; this
       // stays consistent only because saving and loading both go through this method.
       String code = Base64.encodeToString(data,Base64.DEFAULT);
        return code;
    }

    public void load()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        language = prefs.getString("defLangKey",this.language);

        musicOn=(prefs.getBoolean("musicKey",true));

        // Both the key and the fallback are encoded, so a missing entry decodes to defaultHints
        // (10). A stored value that isn't a decimal number makes parseInt throw
        // NumberFormatException.
        hints=Integer.parseInt(decodeBase64(prefs.getString(encodeBase64("hintsKey"), encodeBase64(Integer.toString(this.defaultHints)))));

        // The fallback is the current progress field, which is 0 when called from the constructor.
        progress=Integer.parseInt(decodeBase64(prefs.getString(encodeBase64("progressKey"),encodeBase64(Integer.toString(this.progress)))));
    }


    /**
     * Only levels whose stored language equals the current language are returned. This means an
     * index in the returned list can differ from the stored index i.
     */
    public ArrayList<Level> loadLevels()
    {
        ArrayList<Level> newLevels=new ArrayList<Level>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int count=prefs.getInt("levelsKey",0);
        for(int i=0;i<count;i++)
        {
            String lang=prefs.getString("levelLang_"+Integer.toString(i),"");
            if(!lang.equals(language))continue;
            Level level = new Level();
            level.name=prefs.getString("levelName_"+Integer.toString(i),"");
            level.language=lang;
            level.status=prefs.getInt("levelStatus_"+Integer.toString(i),0);
            level.icon=prefs.getString("levelIcon_"+Integer.toString(i),"").toCharArray();
            level.total=prefs.getInt("levelCount_"+Integer.toString(i),0);
            level.solved=prefs.getInt("levelProgress_"+Integer.toString(i),0);
            for(int j=0;j<level.total;j++)
            {
                Puzzle entry = new Puzzle();
                // Puzzle keys stay distinct only while each level has at most 100 puzzles. For
                // example, level 2, puzzle 5 gives key 205.
                int key=i*100+j;
                entry.word=prefs.getString("word_"+Integer.toString(key),"");
                entry.status=prefs.getInt("wordStatus_"+Integer.toString(key),0);
                // Empty words are skipped, so puzzles.size() can end up smaller than total.
                if(!entry.word.equals("")) {  level.puzzles.add(entry);}

            }
            newLevels.add(level);
        }
        return newLevels;

    }

    public void save()
    {
        SharedPreferences sharedPref= PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor= sharedPref.edit();
        editor.putString("defLangKey", language);

        editor.putBoolean("musicKey", musicOn);
        String hts= Integer.toString(hints);
        editor.putString(encodeBase64("hintsKey"),encodeBase64(hts));

        String prg=Integer.toString(progress);
        editor.putString(encodeBase64("progressKey"),encodeBase64(prg));
        // apply() commits to memory at once and writes to disk in the background, so there is no
        // success result.
        editor.apply();

    }

    /**
     * Writes every level in the list whatever its language, and sets progress to the sum of solved
     * counts. For example, levels with 3 and 4 solved give 7.
     */
    public void saveLevels(ArrayList<Level> levels)
    {
        SharedPreferences sharedPref= PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor= sharedPref.edit();
        int count=levels.size();
        editor.putInt("levelsKey", count);
        progress=0;
        for(int i=0;i<count;i++)
        {
            progress+=levels.get(i).solved;
            editor.putString("levelName_"+Integer.toString(i),levels.get(i).name);
            editor.putString("levelLang_"+Integer.toString(i),levels.get(i).language);
            editor.putInt("levelStatus_"+Integer.toString(i), levels.get(i).status);
            editor.putString("levelIcon_"+Integer.toString(i),new String(levels.get(i).icon));
            editor.putInt("levelCount_"+Integer.toString(i),levels.get(i).total);
            editor.putInt("levelProgress_"+Integer.toString(i),levels.get(i).solved);
           // Iterates over the actual puzzle list, not total, so the number of word keys written
           // follows puzzles.size().
           for(int j=0;j<levels.get(i).puzzles.size();j++)
           {
            int key=i*100+j;
            editor.putString("word_"+Integer.toString(key),levels.get(i).puzzles.get(j).word);
            editor.putInt("wordStatus_"+Integer.toString(key), levels.get(i).puzzles.get(j).status);

           }

        }
        // Only the progress entry is updated here; hints, language and music are written by
        // save().
        editor.putString(encodeBase64("progressKey"), encodeBase64(Integer.toString(progress)));
        editor.apply();



    }
}
