/*
 * Supplies puzzle rows to a list view from item_puzzle_layout, keeping each row's views in a
 * holder tag so recycled rows skip the lookups. Each row shows a translated title numbered from 1,
 * a fixed icon glyph, and a glyph and text that depend on status. Statuses 0 and 1 both read as
 * unsolved but get different glyphs, and any other value shows solved with the word in capitals.
 * Labels use the language that GameSettings read when the adapter was built.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PuzzleAdapter extends BaseAdapter {
    ArrayList<Puzzle> puzzles;
    Context context;
    GameSettings settings;
    LocalStrings translator;
    Typeface textTypeface, iconTypeface;
    private static class PuzzleViewHolder
    {
        public TextView puzzleName;
        public TextView status;
        public TextView image;
        public TextView playIcon;
    }
    public PuzzleAdapter(Context context,ArrayList<Puzzle> puzzles) {
        this.puzzles=puzzles;
        this.context=context;
        settings=new GameSettings(context);
        translator=new LocalStrings();
        textTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Regular.ttf");
        // The icon typeface supplies the glyphs for the code points set in getView.
        iconTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/fontawesome-webfont.ttf");
    }

    private PuzzleViewHolder createHolder(View v)
    {
        PuzzleViewHolder holder = new PuzzleViewHolder();
        holder.puzzleName = (TextView) v.findViewById(R.id.txPuzzleName);
        holder.puzzleName.setTypeface(textTypeface);
        holder.status = (TextView) v.findViewById(R.id.txPuzzleStatus);
        holder.status.setTypeface(textTypeface);
        holder.image = (TextView) v.findViewById(R.id.txPuzzleImage);
        holder.image.setTypeface(iconTypeface);
        holder.playIcon= (TextView) v.findViewById(R.id.txPuzzlePlay);
        holder.playIcon.setTypeface(iconTypeface);
        return holder;
    }
    @Override
    public Puzzle getItem(int position) {
        if(puzzles!=null)
        {
            return puzzles.get(position);
        }
        else return null;
    }

    @Override
    public int getCount() {
        if(puzzles!=null)
        {
            return puzzles.size();
        }
        else return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns null only when the list is null, and then getCount is 0.
        Puzzle item=getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        PuzzleViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_puzzle_layout, null);
            holder=createHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder=(PuzzleViewHolder)convertView.getTag();
        }

        // Numbering is one-based, so position 0 shows as puzzle 1.
        holder.puzzleName.setText(translator.translate(settings.language,"puzzle_nr")+": "+Integer.toString(position+1));
        String play;
        // Only 0 and 1 have their own branches; every other status, including negative values,
        // falls to the solved branch.
        switch(item.status)
        {
            case 0:
                play=new String(Character.toChars(0xF023));
                holder.status.setText(translator.translate(settings.language,"unsolved"));
                break;
            case 1:
                play=new String(Character.toChars(0xF054));
                holder.status.setText(translator.translate(settings.language,"unsolved"));
                break;
            default:
                play=new String(Character.toChars(0xF00C));
                // toUpperCase uses the default locale, so some letters can change differently per
                // locale.
                holder.status.setText(translator.translate(settings.language,"solved")+": "+item.word.toUpperCase());
                break;


        }

        // The same glyph is set on every row, including rows that were recycled.
        holder.image.setText(new String(Character.toChars(0xF12E)));
        holder.playIcon.setText(play);


        return convertView;
    }
}
