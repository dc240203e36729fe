/*
 * Drives the login screen with three numbers. A short one is rejected on screen without a request,
 * the known MOBILE goes to the code screen after the server texts a code, and an unknown number
 * goes to registration. enter launches a fresh screen each time, and next waits for that screen to
 * start its successor and finish.
 */
package ir.norlazo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.register.RegisterActivity;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the phone number leads to the code screen, the register screen or an error. */
public class LoginActivityTest extends AppTestCase {

    private Activity enter(String number) {
        Activity screen = launch(LoginActivity.class);
        ((EditText) screen.findViewById(R.id.edtPhoneNumber)).setText(number);
        screen.findViewById(R.id.btnLogin).performClick();
        // Settling lets a request sent by the click get its reply before the caller checks the
        // screen.
        settle();
        return screen;
    }

    private Intent next(Activity screen) {
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The login screen must finish when it moves on, so Back cannot return to it.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void numberLeadsToTheCodeScreenOrRegistration() {
        // Six digits fail the screen's own length check, so marketer_validate_mobile is never
        // called.
        Activity screen = enter("091212");
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.error_enter_phone_number)));
        assertNull(server.lastRequest("api/marketer_validate_mobile"));

        Intent code = next(enter(MOBILE));
        assertEquals(ValidatePhoneNumberActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(MOBILE, code.getStringExtra("INTENT_KEY_PHONE_NUMBER"));
        // The OTP flag travels as the string "false", not as a boolean extra.
        assertEquals("false", code.getStringExtra("INTENT_KEY_OTP_VALIDATION"));
        // The server logs every SMS it sends, so a line for MOBILE proves a code went out.
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("SMS to " + MOBILE + ": code ")));

        Intent register = next(enter("09351112233"));
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("09351112233", register.getStringExtra("INTENT_KEY_PHONE_NUMBER"));
    }
}
