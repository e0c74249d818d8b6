/*
 * Groups view helpers bound to a context. fadeIn and fadeOut run alpha animations on an
 * accelerating curve and set the view's visibility when they end. enableImmersiveMode hides the
 * system bars and requires the context to be an Activity.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class UiHelper {
    Context context;

    public UiHelper(Context context)
    {
        this.context=context;
    }

    public void fadeIn(final View v,int duration)
    {
        AlphaAnimation animation = new AlphaAnimation(0.0f,1f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(duration);
        // The listener set just after startAnimation still receives its callbacks, because the
        // animation only begins on the next draw.
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view's own alpha multiplies with the animated one, so it is set to 1 here; a
                // view left at alpha 0 would stay invisible.
                v.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    public void fadeOut(final View v,int duration)
    {
        AlphaAnimation animation = new AlphaAnimation(1f,0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(duration);
        // fillAfter isn't set, so the view would jump back to full opacity if onAnimationEnd
        // didn't hide it.
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // INVISIBLE still keeps the view's space in the layout, unlike GONE.
                v.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void enableImmersiveMode()
    {
        // A null context makes this a no-op. A context that isn't an Activity makes the cast below
        // throw ClassCastException.
        if(context==null)return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
