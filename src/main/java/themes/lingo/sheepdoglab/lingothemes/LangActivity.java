/*
 * Language picker. If settings already hold a language, it goes straight to MainActivity;
 * otherwise it shows six flag images. Tapping a flag hides the flags and stores that flag's
 * language code. It then shows a translated loading text, saves the settings, opens MainActivity
 * and finishes.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LangActivity extends AppCompatActivity implements View.OnClickListener {

    private GameSettings settings;
    private LocalStrings strings;

    @Override
    public void onClick(View v) {
        // The tapped view is disabled and the flag row hidden, so the flags cannot be tapped again
        // while the screen is left.
        v.setEnabled(false);
        LinearLayout llFlags = (LinearLayout)findViewById(R.id.llFlags);
        llFlags.setVisibility(View.GONE);

        int id = v.getId();
        String lang = "";
        switch(id) {
            case R.id.imgFlagEn:
                lang = "en";
                break;
            case R.id.imgFlagEs:
                lang = "es";
                break;
            case R.id.imgFlagPl:
                lang = "pl";
                break;
            case R.id.imgFlagFr:
                lang = "fr";
                break;
            case R.id.imgFlagNl:
                lang = "nl";
                break;
            case R.id.imgFlagTr:
                lang = "tr";
                break;
        }
        // An id outside the switch leaves lang empty, which onCreate treats as "not chosen" on the
        // next start.
        settings.language = lang;
        TextView txLoading = (TextView)findViewById(R.id.txLoading);
        txLoading.setText(strings.translate(settings.language, "loading"));
        txLoading.setVisibility(View.VISIBLE);
        settings.save();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang_select);

        // The loading text stays hidden until a flag is picked.
        TextView txLoading = (TextView)findViewById(R.id.txLoading);
        txLoading.setVisibility(View.GONE);

        settings = new GameSettings(this);
        strings = new LocalStrings();

        // finish does not end onCreate, so the flag listeners below are still attached when this
        // redirect happens.
        if (!settings.language.equals("")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        ImageView imgFlagEn = (ImageView)findViewById(R.id.imgFlagEn);
        ImageView imgFlagEs = (ImageView)findViewById(R.id.imgFlagEs);
        ImageView imgFlagFr = (ImageView)findViewById(R.id.imgFlagFr);
        ImageView imgFlagNl = (ImageView)findViewById(R.id.imgFlagNl);
        ImageView imgFlagPl = (ImageView)findViewById(R.id.imgFlagPl);
        ImageView imgFlagTr = (ImageView)findViewById(R.id.imgFlagTr);

        imgFlagEn.setOnClickListener(this);
        imgFlagEs.setOnClickListener(this);
        imgFlagFr.setOnClickListener(this);
        imgFlagNl.setOnClickListener(this);
        imgFlagPl.setOnClickListener(this);
        imgFlagTr.setOnClickListener(this);
    }
}
