/*
 * Helpers shared by the test classes. Each one opens the next activity from the intent the current
 * one started, so a chain of click calls follows the app's own navigation, and the text readers
 * search a whole window or the latest dialog.
 */
package themes.lingo.sheepdoglab.lingothemes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the screens as a player does, from the flags on. */
class Screens {
    /**
     * One shared LocalStrings instance answers every translate() lookup made by the helpers and
     * the tests.
     */
    static final LocalStrings strings = new LocalStrings();

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Taking the next started intent removes it from the shadow's queue. If the screen started
        // nothing, it is null and the next line fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Building with the intent hands its extras to the new screen. setup() runs it through
            // create, start and resume, and idling then runs what it posted.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static MainActivity pickLanguage(int flag) {
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();
        return click(lang, flag);
    }

    static <T extends Activity> T click(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    /**
     * Passes no row view, and the position doubles as the item id.
     */
    static void clickItem(Activity activity, int list, int position) {
        ((ListView) activity.findViewById(list)).performItemClick(null, position, position);
    }

    static View row(Activity activity, int list, int position) {
        ListView listView = activity.findViewById(list);
        // Builds a new row from the adapter with no view to reuse, so it shows the list's current
        // data.
        return listView.getAdapter().getView(position, null, listView);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static String en(String key) {
        return strings.translate("en", key);
    }
}
