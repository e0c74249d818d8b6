/*
 * Supplies level rows to a list view from item_level_layout, and keeps each row's looked-up views
 * in a holder stored as the view's tag so recycled rows skip the lookups. Every row except the
 * last shows the level name, a translated status, a glyph built from the level's icon code, and a
 * progress bar with its percentage. The last row is laid out differently: progress is hidden, a
 * drawable replaces the glyph, and the status line shows the first puzzle's word. Labels are
 * translated with the language that GameSettings read when the adapter was built.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelAdapter extends BaseAdapter {
    ArrayList<Level> levels;
    Context context;
    GameSettings settings;
    LocalStrings translator;
    Typeface textTypeface, iconTypeface;
    private static class LevelViewHolder
    {
        public TextView levelName;
        public TextView progressText;
        public ProgressBar progressBar;
        public TextView imageText;
        public TextView status;
    }

    public LevelAdapter(Context context,ArrayList<Level> levels) {
        this.levels=levels;
        this.context=context;
        // The language is read once here, so a later change of language shows only in a newly
        // built adapter.
        settings=new GameSettings(context);
        translator=new LocalStrings();
        // Both typefaces are loaded from assets once per adapter and then shared by all rows.
        textTypeface= Typeface.createFromAsset(this.context.getAssets(),"fonts/OpenSans-Regular.ttf");
        iconTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/fontawesome-webfont.ttf");
    }



    /**
     * Views are found and given their typefaces once per inflated row, so getView only has to set
     * their contents.
     */
    private LevelViewHolder createHolder(View v)
    {
        LevelViewHolder holder = new LevelViewHolder();
        holder.levelName = (TextView) v.findViewById(R.id.txLevelName);
        holder.levelName.setTypeface(textTypeface);
        holder.progressText=(TextView) v.findViewById(R.id.txProgress);
        holder.progressText.setTypeface(textTypeface);
        holder.imageText=(TextView) v.findViewById(R.id.txLevelImage);
        holder.imageText.setTypeface(iconTypeface);
        holder.status=(TextView) v.findViewById(R.id.txLevelStatus);
        holder.status.setTypeface(textTypeface);
        holder.progressBar=(ProgressBar)v.findViewById(R.id.progressLevel);
        return holder;
    }

    @Override
    public Level getItem(int position) {
        if(levels!=null)
        {
            return levels.get(position);
        }
        else return null;
    }

    @Override
    public int getCount() {
        if(levels!=null)
        {
            return levels.size();
        }
        else return 0;
    }

    @Override
    public long getItemId(int position) {
        // The item id is just its position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LevelViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            // Inflating with a null parent means the root layout params of item_level_layout are
            // not applied.
            convertView = inflater.inflate(R.layout.item_level_layout, null);
            holder=createHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder=(LevelViewHolder)convertView.getTag();
        }
        Level item=getItem(position);
        // Only the final position takes the special layout. With 5 levels, positions 0–3 are
        // normal and position 4 is special.
        if(position<levels.size()-1) {

            holder.levelName.setText(item.name);
            String st;
            // Status 2 means solved and 1 means unlocked; every other value is shown as locked.
            if (item.status == 2) st = translator.translate(settings.language,"solved");
            else if (item.status == 1) st = translator.translate(settings.language,"unlocked");
            else st = translator.translate(settings.language,"locked");
            holder.status.setText(st);
            // the level icon is stored as a character code in text form
            String hex = new String(item.icon);
            // A hex string with or without the 0x prefix is accepted. For example, "0x41" becomes
            // 65 and shows 'A'. Text that isn't hex makes parseInt throw NumberFormatException.
            hex=hex.replace("0x","");
            int code=Integer.parseInt(hex, 16);
            // Codes below 255 are cast straight to a char. Larger codes go through
            // Character.toChars, which also builds surrogate pairs for code points above 0xFFFF.
            if(code<255)
            {
                holder.imageText.setText(Character.toString( (char)code));

            }
            else holder.imageText.setText(new String(Character.toChars(code)));
            holder.progressBar.setMax(item.total);
            holder.progressBar.setProgress(item.solved);
            // The percentage comes from the bar's own clamped values. For example, solved 3 of
            // total 8 gives 37.50.
            float progress = holder.progressBar.getProgress() / (float) holder.progressBar.getMax() * 100.0f;
            // String.format uses the default locale, so the decimal separator can be a comma.
            holder.progressText.setText(String.format("%.2f", progress) + "%");
            // Clears the drawable a recycled last-row view may still carry.
            holder.imageText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            // Restores visibility, since a recycled last-row view has these views hidden.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressText.setVisibility(View.VISIBLE);
        }
        else
        {

            holder.levelName.setText(item.name);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            // Clears any glyph left by a recycled normal row.
            holder.imageText.setText("");
            holder.imageText.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_lingo_themes_2,0,0);
            // The last level must have at least one puzzle; otherwise get(0) throws
            // IndexOutOfBoundsException.
            holder.status.setText(item.puzzles.get(0).word);
        }


        return convertView;
    }
}
