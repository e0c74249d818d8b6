/*
 * Checks the hint shop against the billing service that Start.bindStore() returns. It covers the
 * items and prices the shop lists, a refused purchase, and an accepted purchase carried through
 * the store's result to added hints and a consumed token. It also checks the shop when no service
 * is bound. Each test reaches the shop through the English flag and the main screen.
 */
package themes.lingo.sheepdoglab.lingothemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static themes.lingo.sheepdoglab.lingothemes.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import store.BillingStandIn;

@RunWith(RobolectricTestRunner.class)
public class HintShopTest {

    @Before
    public void newProcess() {
        // MainActivity.prices is static, so prices loaded in an earlier test could stay and hide
        // whether this test's shop loads them.
        MainActivity.prices.clear();
    }

    private HintShopActivity openShop() {
        return click(pickLanguage(R.id.imgFlagEn), R.id.btShop);
    }

    @Test
    public void shopListsTheStoresItemsWithPrices() {
        Start.bindStore();
        HintShopActivity shop = openShop();
        assertEquals(en("10_hints"), text(shop, R.id.txItem1));
        assertEquals("€0.99", text(shop, R.id.txItemPrice1));
        assertEquals("€1.99", text(shop, R.id.txItemPrice2));
        assertEquals(en("60_hints"), text(shop, R.id.txItem3));
        assertEquals("€3.99", text(shop, R.id.txItemPrice3));
    }

    @Test
    public void unpaidAnswerLeavesTheHints() {
        Start.bindStore();
        HintShopActivity shop = openShop();
        shop.findViewById(R.id.txItem1).performClick();
        // The bound store answers every purchase unpaid until acceptPurchases() is called, so no
        // purchase screen is launched and the starting 10 hints stay.
        assertNull(shadowOf(shop).getLastIntentSenderRequest());
        assertEquals(10, new GameSettings(shop).hints);
    }

    @Test
    public void acceptedPurchaseAddsItsHintsAndIsConsumed() throws Exception {
        BillingStandIn store = Start.bindStore();
        store.acceptPurchases();
        HintShopActivity shop = openShop();
        // Item 2 is bought by clicking its price.
        shop.findViewById(R.id.txItemPrice2).performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(shop).getLastIntentSenderRequest();
        // Sending the request fires the store's pending intent; the activity it starts carries the
        // purchase data that the shop then receives as its result.
        request.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        shop.onActivityResult(request.requestCode, Activity.RESULT_OK, purchase);
        // Runs what the shop posted to the main looper before the checks read the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        // 35 is the starting 10 hints plus the 25 that item 2 gives.
        assertEquals(35, new GameSettings(shop).hints);
        // An empty token set means the shop consumed the purchase with the token the store issued.
        assertTrue(store.tokens.isEmpty());
        assertEquals(en("great") + en("bought_hints_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheStoreTheShopShowsNoItems() {
        HintShopActivity shop = openShop();
        // Without bindStore() no billing service is set, so the shop hides its item rows.
        assertNull(MainActivity.billingService);
        assertEquals(View.GONE, shop.findViewById(R.id.txItem1).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.txItemPrice3).getVisibility());
    }
}
