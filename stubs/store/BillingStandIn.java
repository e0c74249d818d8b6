/*
 * Stand-in for the store's in-app billing service, which is not rebuilt here. It serves a catalog
 * of products and prices given to it, answers every purchase unpaid unless a test's own call to
 * acceptPurchases() lets them through, and consumes the purchase tokens it issued. Members no code
 * calls do nothing. It is compiled for the tests and the start only.
 */
package store;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingStandIn extends IInAppBillingService.Stub {
    private final Context context;
    private final Map<String, String> catalog;
    private boolean accepting;
    private int issued;
    // tokens of purchases made and not yet consumed
    public final Set<String> tokens = new HashSet<String>();

    public BillingStandIn(Context context, Map<String, String> catalog) {
        this.context = context;
        this.catalog = catalog;
    }

    public void acceptPurchases() {
        accepting = true;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<String>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (catalog.containsKey(sku)) {
                // Each detail holds only productId, type and price, fewer fields than Google
                // Play's billing service sends, such as title and description.
                details.add(json("productId", sku, "type", type, "price", catalog.get(sku)));
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle result = new Bundle();
        // Google Play's billing service returns a buy intent for a known product; this one answers
        // response code 1 for every purchase until acceptPurchases() is called.
        if (!accepting || !catalog.containsKey(sku)) {
            result.putInt("RESPONSE_CODE", 1);
            return result;
        }
        String token = "token-" + (++issued);
        tokens.add(token);
        // The store's purchase screen hands these back as its result.
        Intent intent = new Intent("store.PURCHASE")
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", json("productId", sku, "purchaseToken", token, "developerPayload", developerPayload));
        result.putInt("RESPONSE_CODE", 0);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, issued, intent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return tokens.remove(purchaseToken) ? 0 : 8;
    }

    private static String json(String... pairs) {
        JSONObject jo = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                jo.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return jo.toString();
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // Returns null here, where the real service returns a bundle with a response code and the
        // owned purchases.
        return null;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        return null;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return null;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return null;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return 0;
    }
}
