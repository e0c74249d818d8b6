/*
 * Runs the app under Robolectric: bindStore registers a BillingStandIn with a price catalog of the
 * three hint packs for the same bind intent MainActivity uses, then start launches LangActivity
 * with the package's launch intent and prints the visible text of its view tree. bindStore runs
 * first, so the registration is in place before any activity binds.
 */
package themes.lingo.sheepdoglab.lingothemes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import store.BillingStandIn;

/**
 * The start. Android hosts this app; here Robolectric does. It launches the launcher activity as a
 * device would, with the store's billing stand-in bound for the store's bind intent, and prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Binds the stand-in, with a small catalog of the hint packs, for the store's bind intent. */
    public static BillingStandIn bindStore() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> catalog = new HashMap<String, String>();
        // The keys are the product ids MainActivity asks prices for.
        catalog.put("sku_10_hints", "€0.99");
        catalog.put("sku_25_hints", "€1.99");
        catalog.put("sku_60_hints", "€3.99");
        BillingStandIn store = new BillingStandIn(app, catalog);
        // The action and package are the same as in MainActivity.onCreate, so its bindService
        // reaches this object.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending", "BillingService"), store);
        return store;
    }

    @Test
    public void start() {
        bindStore();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so the work done in
        // onResume is finished before printing.
        Activity activity = Robolectric.buildActivity(LangActivity.class, launch).setup().get();
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested before ViewGroup, and buttons are text views too, so their labels
        // print, icon glyphs included, while text views with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
