/*
 * Shows message dialogs while keeping at most one of its own open: the static current dialog is
 * dismissed before a new one is shown, and cleared when its OK is tapped.
 */
package ir.norlazo.ui.dialog;

import android.content.Context;
import android.view.View;

public class MessageDialogs {

    private static Dialog current;

    public static Dialog show(Context context, String title, String message) {

        if (current != null) {
            current.dismiss();
        }

        current = new Dialog(context);
        current.showWithMessage(title, message);
        // Runs after show has bound the views, overwriting the title that onCreate put in the same
        // view; show(c, "Error", "Failed") ends up displaying "Failed".
        current.messageTextView.setText(message);
        current.okButton.setOnClickListener(view -> onOkClicked(view));
        return current;
    }

    private static void onOkClicked(View view) {
        current.dismiss();
        current = null;
    }
}
