package app.util;

import android.content.Context;
import android.view.View;

import com.zx.a2_melvatec.ui.main.dialog.CommonConfirmDialog;

/**
 * Shortcuts to the app's confirm dialog (CommonConfirmDialog).
 */
public class ConfirmDialog {

    /**
     * Shows a confirm dialog with the text, the two button labels and their actions (a null
     * action only closes it).
     */
    public static void show(Context context, String content, String okText, String cancelText,
                            View.OnClickListener okClick, View.OnClickListener cancelClick) {
        new CommonConfirmDialog(context, content, okText, cancelText, okClick, cancelClick).show();
    }

    /**
     * The confirmation asked for before acceleration starts: shows it and answers true when one
     * is due, so the caller waits for the user. No such confirmation is defined in this build,
     * so it answers false.
     */
    public static boolean showIfNeeded(Context context) {
        return false;
    }
}
