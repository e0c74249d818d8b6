/*
 * Sells hint packs through in-app billing. setupViews shows a row for each product whose price is
 * in MainActivity.prices. Tapping a row's name or price calls launchPurchase, which asks
 * MainActivity.billingService for a buy intent and starts it under request code 1001.
 * onActivityResult parses the returned purchase JSON, adds the matching number of hints to
 * settings and saves them. It then posts a consume request for the purchase token and shows a
 * toast.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public class HintShopActivity extends AppCompatActivity implements View.OnClickListener {

    Typeface bodyFont;
    Typeface iconFont;
    GameSettings settings;
    LocalStrings strings;

    /**
     * Reads bodyFont, iconFont, settings and strings, so it must run after onCreate has set them.
     */
    private void setupViews() {
        TextView txSelectItem = (TextView)findViewById(R.id.txSelectItem);
        txSelectItem.setTypeface(bodyFont);
        txSelectItem.setText(strings.translate(settings.language, "select_item"));

        Button btBack = (Button)findViewById(R.id.btBack);
        btBack.setTypeface(iconFont);
        btBack.setText(new String(Character.toChars(0xF104)));
        btBack.setOnClickListener(this);

        TextView txItem1 = (TextView)findViewById(R.id.txItem1);
        txItem1.setTypeface(bodyFont);
        txItem1.setOnClickListener(this);

        TextView txItemPrice1 = (TextView)findViewById(R.id.txItemPrice1);
        txItemPrice1.setTypeface(bodyFont);
        txItemPrice1.setOnClickListener(this);

        TextView txItem2 = (TextView)findViewById(R.id.txItem2);
        txItem2.setTypeface(bodyFont);
        txItem2.setOnClickListener(this);

        TextView txItemPrice2 = (TextView)findViewById(R.id.txItemPrice2);
        txItemPrice2.setTypeface(bodyFont);
        txItemPrice2.setOnClickListener(this);

        TextView txItem3 = (TextView)findViewById(R.id.txItem3);
        txItem3.setTypeface(bodyFont);
        txItem3.setOnClickListener(this);

        TextView txItemPrice3 = (TextView)findViewById(R.id.txItemPrice3);
        txItemPrice3.setTypeface(bodyFont);
        txItemPrice3.setOnClickListener(this);

        // A product missing from MainActivity.prices hides both its name and its price view, which
        // removes the row's click targets.
        if (MainActivity.prices.containsKey("sku_10_hints")) {
            txItem1.setText(strings.translate(settings.language, "10_hints"));
            txItemPrice1.setText(MainActivity.prices.get("sku_10_hints"));
        } else {
            txItem1.setVisibility(View.GONE);
            txItemPrice1.setVisibility(View.GONE);
        }

        if (MainActivity.prices.containsKey("sku_25_hints")) {
            txItem2.setText(strings.translate(settings.language, "25_hints"));
            txItemPrice2.setText(MainActivity.prices.get("sku_25_hints"));
        } else {
            txItem2.setVisibility(View.GONE);
            txItemPrice2.setVisibility(View.GONE);
        }

        if (MainActivity.prices.containsKey("sku_60_hints")) {
            txItem3.setText(strings.translate(settings.language, "60_hints"));
            txItemPrice3.setText(MainActivity.prices.get("sku_60_hints"));
        } else {
            txItem3.setVisibility(View.GONE);
            txItemPrice3.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 0 to 31 characters, each with a code from 32 through 127. A length of 0 gives an
     * empty payload.
     */
    public static String randomPayload() {
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        int l = rand.nextInt(32);
        for (int i = 0; i < l; ++i) {
            sb.append((char) (' ' + rand.nextInt(96)));
        }
        return sb.toString();
    }

    /**
     * Ids 1 to 3 select a product. Any other id leaves sku empty and returns before billing is
     * contacted.
     */
    public void launchPurchase(int id) {
        String sku = "";
        switch (id) {
            case 1:
                sku = "sku_10_hints";
                break;
            case 2:
                sku = "sku_25_hints";
                break;
            case 3:
                sku = "sku_60_hints";
                break;
        }

        if (sku.equals("")) { return; }

        String payload = randomPayload();

        Bundle buyIntentBundle = null;
        try {
            buyIntentBundle = MainActivity.billingService.getBuyIntent(
                    3, getPackageName(), sku, "inapp", payload);

            int resp = buyIntentBundle.getInt("RESPONSE_CODE");
            // Only response code 0 launches the purchase flow; other codes are dropped without
            // notice.
            if (resp == 0) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                try {
                    // The result returns to onActivityResult under request code 1001, which must
                    // match the check made there.
                    startIntentSenderForResult(
                            pendingIntent.getIntentSender(), 1001, new Intent(),
                            Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            data.getStringExtra("INAPP_DATA_SIGNATURE");

            // Only RESULT_OK is handled, so a cancelled flow changes nothing.
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String productId = jo.getString("productId");
                    String message = strings.translate(settings.language, "great");
                    final String token = jo.getString("purchaseToken");

                    // The product id decides the count added: 10, 25 or 60. An unknown id adds no
                    // hints and leaves the toast showing only the greeting, but its token is still
                    // consumed below.
                    if (productId.equals("sku_10_hints")) {
                        message += strings.translate(settings.language, "bought_hints_success");
                        settings.hints += 10;
                        settings.save();
                    } else if (productId.equals("sku_25_hints")) {
                        message += strings.translate(settings.language, "bought_hints_success");
                        settings.hints += 25;
                        settings.save();
                    } else if (productId.equals("sku_60_hints")) {
                        message += strings.translate(settings.language, "bought_hints_success");
                        settings.hints += 60;
                        settings.save();
                    }

                    // Consumption is posted to the current thread's message queue instead of
                    // running inline. token is final so that the Runnable can capture it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MainActivity.billingService.consumePurchase(3, getPackageName(), token);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    Toast.makeText(this, message, 6000).show();
                } catch (JSONException e) {
                    Toast.makeText(this, "Error parsing purchase data.", 4000).show();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A row's name and price both start the same purchase.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btBack:
                onBackPressed();
                break;
            case R.id.txItem1:
            case R.id.txItemPrice1:
                launchPurchase(1);
                break;
            case R.id.txItem2:
            case R.id.txItemPrice2:
                launchPurchase(2);
                break;
            case R.id.txItem3:
            case R.id.txItemPrice3:
                launchPurchase(3);
                break;
        }
    }

    /**
     * The fonts, settings and strings must be set before setupViews reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_shop);

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        settings = new GameSettings(this);
        strings = new LocalStrings();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive mode is reapplied on every resume.
        new UiHelper(this).enableImmersiveMode();
    }
}
