/*
 * Covers the app's two message dialogs. The BaseActivity dialog shows one message at a time, and
 * OK closes it. A MessageDialog puts its title in the header, and its cancel button closes only
 * the dialog. A final test shows that two dialogs built from one builder close independently.
 */
package ir.norlazo.ui.dialog;

import android.app.Activity;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.NavDrActivity;
import ir.norlazo.support.MessageDialog;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J35: the app's message dialogs. */
public class DialogTest extends AppTestCase {

    @Test
    public void messagesBeforeALayoutAndMessageDialogShowTheirTextsAndButtonsClose() {
        // A BaseActivity screen with no layout reports in ui.dialog.Dialog (MessageDialogs).
        NavDrActivity screen = launch(NavDrActivity.class);
        screen.showError(R.string.an_error_has_occurred);
        // The cast is to this package's Dialog, not android.app.Dialog, which is what showError
        // produces here.
        Dialog first = (Dialog) ShadowDialog.getLatestDialog();
        screen.showMessage("پیام سرور");
        Dialog dialog = (Dialog) ShadowDialog.getLatestDialog();
        // Showing a second message hides the first, so only one is visible at a time.
        assertFalse(first.isShowing());
        // The dialog's texts are the message followed by the ok and cancel labels, with no title.
        assertEquals(Arrays.asList("پیام سرور", screen.getString(R.string.ok), screen.getString(R.string.cancel)),
                texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        // support.MessageDialog: title in the header, message, button labels; cancel only closes.
        signIn();
        Activity profile = launch(ProfileActivity.class);
        // The exit button opens a MessageDialog.
        profile.findViewById(R.id.btnExit).performClick();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        // The header holds only the title.
        assertEquals(Arrays.asList(profile.getString(R.string.exit_title)), texts(exit.findViewById(R.id.layoutHeader)));
        assertEquals(Arrays.asList(profile.getString(R.string.exit_title), profile.getString(R.string.exit_message),
                profile.getString(R.string.exit), profile.getString(R.string.cancel)), texts(exit.getWindow().getDecorView()));
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(profile.isFinishing());
        // The stored mobile is still there, so cancel did not sign the user out.
        assertEquals(MOBILE, prefs().getMobile());
    }

    @Test
    public void eachMessageDialogClosesItself() {
        // One builder is reused. Each build shows a new dialog.
        MessageDialog.Builder builder = new MessageDialog.Builder(launch(NavDrActivity.class)).setTitle("عنوان").setMessage("متن");
        builder.build();
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        builder.build();
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        // OK on the first dialog closes only that one, and the second stays showing.
        first.findViewById(R.id.btnOk).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }
}
