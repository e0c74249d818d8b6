/*
 * Shows the how-to-play screen. On creation it loads two asset fonts, the saved settings, a string
 * table and a sound player. It then fills the title, intro, outro and three colour texts with
 * entries translated for the saved language. The only control is a back button labelled with an
 * icon-font glyph.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;
    SoundPlayer sounds;

    /**
     * The click sound is gated on musicOn, so switching music off also silences button clicks.
     */
    @Override
    public void onClick(View view) {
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
        setContentView(R.layout.activity_help);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // settings must exist before any translate call, because every text reads
        // settings.language.
        settings = new GameSettings(this);
        strings = new LocalStrings();
        sounds = new SoundPlayer(this);

        TextView title = (TextView) findViewById(R.id.txHelpTitle);
        title.setTypeface(bodyFont);
        title.setText(strings.translate(settings.language, "how_to_play"));

        Button btBack = (Button) findViewById(R.id.btBack);
        btBack.setTypeface(iconFont);
        // This character is drawn from the icon font set on the line above, so the text and the
        // typeface must stay paired.
        btBack.setText(new String(Character.toChars(0xF104)));
        btBack.setOnClickListener(this);

        TextView intro = (TextView) findViewById(R.id.txIntro);
        intro.setTypeface(bodyFont);
        intro.setText(strings.translate(settings.language, "how_to_play_intro"));

        TextView outro = (TextView) findViewById(R.id.txOutro);
        outro.setTypeface(bodyFont);
        outro.setText(strings.translate(settings.language, "how_to_play_outro"));

        TextView green = (TextView) findViewById(R.id.txGreen);
        green.setTypeface(bodyFont);
        green.setText(strings.translate(settings.language, "how_to_play_green"));

        TextView red = (TextView) findViewById(R.id.txRed);
        red.setTypeface(bodyFont);
        red.setText(strings.translate(settings.language, "how_to_play_red"));

        TextView orange = (TextView) findViewById(R.id.txOrange);
        orange.setTypeface(bodyFont);
        orange.setText(strings.translate(settings.language, "how_to_play_orange"));
    }
}
