/*
 * Animates a progress bar from startProgress to endProgress by linear interpolation on each frame,
 * and can also write a translated "progress" label with the percentage into a text view. For
 * example, start 10, end 30 at interpolated time 0.5 gives 20. The cast truncates, so 20.9 becomes
 * 20.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressAnimation extends Animation {
    private ProgressBar progressBar;
    private TextView textView;
    private float startProgress;
    private float endProgress;
    LocalStrings translator;
    GameSettings settings;
    public ProgressAnimation(ProgressBar progressBar,TextView textView, float startProgress, float endProgress) {
        this.progressBar = progressBar;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.textView=textView;
        // The language for the label is read once, when the animation is constructed.
        settings = new GameSettings(progressBar.getContext());
        translator = new LocalStrings();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        float progress = startProgress + (endProgress - startProgress) * interpolatedTime;
        progressBar.setProgress((int) progress);
        if(textView!=null)
        {
            // The percentage uses the bar's clamped progress and its max, not the raw interpolated
            // value.
            float prog = progressBar.getProgress() / (float) progressBar.getMax() * 100.0f;
            textView.setText(translator.translate(settings.language,"progress")+": "+String.format("%.2f", prog)+"%");
        }

    }
}
