/*
 * Shows a modal dialog from dialog_yes_no in one of three modes picked by type, hiding the button
 * row that mode doesn't use. Button labels are translated with the language from a GameSettings
 * read on every call. Most buttons dismiss the dialog and restore immersive mode through UiHelper,
 * while mode 0's yes leaves the activity instead. Mode 2's yes reports the choice only through the
 * static selectedResult, which this class sets to 1 and never resets.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog {
    LocalStrings translator;
    GameSettings settings;
    Typeface typeface;
    /**
     * This field is shared by every instance and stays 1 after any mode 2 yes until other code
     * changes it.
     */
    public static int selectedResult=-1;
    Context context;
    /**
     * Any type other than 0, 1 or 2 leaves both button rows visible with no click listeners. The
     * question and caption are filled in for every type.
     */
    public void show(final Activity act,String question, String caption, int type)
    {

        final Dialog dialog = new Dialog(act);
        // The context is kept so the click listeners can pass it to UiHelper, which needs it to be
        // an Activity.
        context=act;
        settings=new GameSettings(act);
        translator=new LocalStrings();
        typeface=Typeface.createFromAsset(act.getAssets(),"fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog isn't cancelable, the back key and outside touches don't close it;
        // only the buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_yes_no);
        switch (type)
        {
            // Mode 0: yes/no. Yes dismisses the dialog and goes back out of the activity.
            case 0: {
                LinearLayout okLayout = (LinearLayout) dialog.findViewById(R.id.llOkDialog);
                okLayout.setVisibility(View.GONE);
                Button btDialogNo = (Button) dialog.findViewById(R.id.btDialogNo);
                btDialogNo.setText(translator.translate(settings.language, "no"));
                btDialogNo.setTypeface(typeface);
                btDialogNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new UiHelper(context).enableImmersiveMode();
                        dialog.dismiss();
                    }
                });

                Button btDialogYes = (Button) dialog.findViewById(R.id.btDialogYes);
                btDialogYes.setText(translator.translate(settings.language, "yes"));
                btDialogYes.setTypeface(typeface);
                btDialogYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Yes doesn't restore immersive mode, because it leaves the activity.
                        act.onBackPressed();
                    }
                });
            }
            break;
            // Mode 1 shows a single OK button. Its label isn't set here, so it comes from the
            // layout.
            case 1:
            {
                LinearLayout ynLayout = (LinearLayout) dialog.findViewById(R.id.llYesNoDialog);
                ynLayout.setVisibility(View.GONE);
                Button btDialogOk = (Button) dialog.findViewById(R.id.btDialogOk);
                btDialogOk.setTypeface(typeface);
                btDialogOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new UiHelper(context).enableImmersiveMode();
                        dialog.dismiss();
                    }
                });
            }
            break;
            // Mode 2 shows yes/cancel, and yes records its choice in selectedResult instead of
            // leaving the activity.
            case 2:
            {
                LinearLayout okLayout = (LinearLayout) dialog.findViewById(R.id.llOkDialog);
                okLayout.setVisibility(View.GONE);
                Button btDialogNo = (Button) dialog.findViewById(R.id.btDialogNo);
                btDialogNo.setText(translator.translate(settings.language,"cancel"));
                btDialogNo.setTypeface(typeface);
                btDialogNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new UiHelper(context).enableImmersiveMode();
                        dialog.dismiss();
                    }
                });

                Button btDialogYes = (Button) dialog.findViewById(R.id.btDialogYes);
                btDialogYes.setText(translator.translate(settings.language,"yes"));
                btDialogYes.setTypeface(typeface);
                btDialogYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedResult=1;
                        new UiHelper(context).enableImmersiveMode();
                        dialog.dismiss();
                    }
                });
            }
        }


        TextView txDialogQuestion=(TextView)dialog.findViewById(R.id.txDialogQuestion);
        txDialogQuestion.setTypeface(typeface);
        txDialogQuestion.setText(question);
        TextView txDialogCaption=(TextView)dialog.findViewById(R.id.txDialogCaption);
        txDialogCaption.setTypeface(typeface);
        txDialogCaption.setText(caption);
        // show() returns at once without waiting for a click, so selectedResult isn't set yet when
        // this method returns.
        dialog.show();
    }
}
