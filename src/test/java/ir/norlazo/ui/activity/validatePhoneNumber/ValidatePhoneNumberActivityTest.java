/*
 * Covers the verification-code screen. The first path runs from login: typing a phone number leads
 * here, and the code the fake server logged as an SMS signs the user in. The second path resends
 * the code, both for a mobile check and for an OTP screen, where the resent code signs in a new
 * number. textedCode reads the newest matching SMS from the server log, and verify types it box by
 * box, checking that focus advances.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5, J6: the code screen signs in with the texted code, and resends it. */
public class ValidatePhoneNumberActivityTest extends AppTestCase {

    /**
     * The four digit boxes, in typing order. verify indexes them by digit position.
     */
    private static final int[] BOXES = {R.id.edtNumber1, R.id.edtNumber2, R.id.edtNumber3, R.id.edtNumber4};

    /** The code of the last SMS the server sent to the number. */
    private String textedCode(String number) {
        // The log is scanned newest first, so after a resend the latest code wins. The last four
        // characters of the matching line are the code.
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS to " + number + ": code ")) return log.get(i).substring(log.get(i).length() - 4);
        }
        // Fails the test if no SMS to the number was ever logged.
        throw new AssertionError("no code sent to " + number);
    }

    /** Types the code digit by digit, checking that the focus moves on, verifies, and expects the profile. */
    private void verify(Activity screen, String code) {
        for (int i = 0; i < 4; i++) {
            EditText box = screen.findViewById(BOXES[i]);
            // Each box gets focus before its digit is typed, so the automatic move starts from
            // that box. The fourth box has no next box, hence the i < 3 check.
            box.requestFocus();
            box.setText(code.substring(i, i + 1));
            if (i < 3) assertTrue("focus moves to box " + (i + 2), screen.findViewById(BOXES[i + 1]).isFocused());
        }
        screen.findViewById(R.id.btnVerify).performClick();
        // Verification is asynchronous, so the test waits for the next started activity before
        // consuming it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * otpValidation is passed as the string "true" or "false". With "false", resend calls
     * marketer_validate_mobile. With "true", resend calls marketer_resend_otp and verify calls
     * marketer_validate_otp.
     */
    private Activity codeScreen(String otpValidation, String number) {
        return launch(ValidatePhoneNumberActivity.class, new Intent(RuntimeEnvironment.getApplication(), ValidatePhoneNumberActivity.class)
                .putExtra("INTENT_KEY_OTP_VALIDATION", otpValidation).putExtra("INTENT_KEY_PHONE_NUMBER", number));
    }

    private void resendShowsTheServersMessage(Activity screen, String number, String path) {
        screen.findViewById(R.id.btnResenCode).performClick();
        // Waits for the server's message: a shown text with that prefix that also contains the
        // number.
        waitUntil(() -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("کد تایید") && t.contains(number)));
        assertEquals(number, server.lastRequest(path).get("vMobileNumber"));
    }

    @Test
    public void signInFromLoginWithTheTextedCode() {
        Activity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edtPhoneNumber)).setText(MOBILE);
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity screen = follow(login);

        ((EditText) screen.findViewById(R.id.edtNumber1)).setText("1");
        screen.findViewById(R.id.btnVerify).performClick();
        settle();
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.error_enter_verify_code)));
        assertNull(server.lastRequest("api/marketer_resend_password"));

        String code = textedCode(MOBILE);
        verify(screen, code);
        // On the login path, the code is checked through marketer_resend_password, and a
        // marketer_login follows.
        assertEquals(code, server.lastRequest("api/marketer_resend_password").get("vVerifyCode"));
        assertEquals(MOBILE, server.lastRequest("api/marketer_login").get("vMobileNumber"));
        assertEquals(MOBILE, prefs().getMobile());
        // only the password's MD5, which is what goes to the server, is kept on the device
        assertEquals(TextHelper.md5Hex(PASSWORD), prefs().getPassword());
        assertEquals("42", prefs().getUserId());
    }

    @Test
    public void resendCodeShowsTheServersMessageAndTheResentCodeSignsIn() {
        // This screen is used only to check the resend request and message. The sign-in is done on
        // the second screen.
        resendShowsTheServersMessage(codeScreen("false", MOBILE), MOBILE, "api/marketer_validate_mobile");

        String number = "09130000001";
        Activity screen = codeScreen("true", number);
        resendShowsTheServersMessage(screen, number, "api/marketer_resend_otp");
        String code = textedCode(number);
        verify(screen, code);
        assertEquals(code, server.lastRequest("api/marketer_validate_otp").get("vVerifyCode"));
        assertEquals(number, prefs().getMobile());
        // The new number is stored along with the id 2001 returned for it.
        assertEquals("2001", prefs().getUserId());
    }
}
