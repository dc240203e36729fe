/*
 * Runs the registration form end to end, opened for an unknown number. It loads the sex, grade,
 * state and city lists, reloads cities when the state changes, and picks a birth date in the date
 * dialog. It stops at the first missing field before sending anything. With every field filled it
 * registers and shows a congratulation dialog, whose OK opens the code screen for the same number.
 * Helpers read spinner items, fill fields, and walk the dialog's views to find its number pickers.
 */
package ir.norlazo.ui.activity.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the registration form, its date picker, first missing field and the sent form. */
public class RegisterActivityTest extends AppTestCase {

    /**
     * This number goes in through the intent and must come back both in the sent form and in the
     * code screen's extra.
     */
    private static final String NUMBER = "09351112233";

    /**
     * Reads every adapter item as a string, so spinner contents can be compared as a list.
     */
    private static List<String> items(Activity screen, int spinner) {
        SpinnerAdapter adapter = ((Spinner) screen.findViewById(spinner)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /**
     * Sets an EditText's text by id; the cast fails if the id names another kind of view.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void formDataLoadsAndRegisteringCongratulatesThenOpensTheCodeScreen() {
        // opened as the login screen opens it for an unknown number
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("INTENT_KEY_PHONE_NUMBER", NUMBER);
        Activity screen = launch(RegisterActivity.class, intent);
        // The city adapter is set only after the form data has arrived, so waiting for it waits
        // for all the lists.
        waitUntil(() -> ((Spinner) screen.findViewById(R.id.spinnerCity)).getAdapter() != null);
        EditText phone = screen.findViewById(R.id.edtPhoneNumber);
        assertEquals(NUMBER, phone.getText().toString());
        // The number comes from the intent and cannot be edited on this form.
        assertFalse(phone.isEnabled());
        assertEquals(Arrays.asList(screen.getString(R.string.men), screen.getString(R.string.women)), items(screen, R.id.spinnerSexulity));
        assertEquals(Arrays.asList("دیپلم", "کاردانی", "کارشناسی", "کارشناسی ارشد", "دکتری"), items(screen, R.id.spinnerGrade));
        assertEquals(Arrays.asList("تهران", "اصفهان", "فارس", "خراسان رضوی"), items(screen, R.id.spinnerState));
        assertEquals(Arrays.asList("تهران", "شهریار"), items(screen, R.id.spinnerCity));

        ((Spinner) screen.findViewById(R.id.spinnerState)).setSelection(1);
        settle();
        // Selecting the second state replaces the cities with that state's two.
        assertEquals(Arrays.asList("اصفهان", "کاشان"), items(screen, R.id.spinnerCity));
        ((Spinner) screen.findViewById(R.id.spinnerCity)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinnerSexulity)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinnerGrade)).setSelection(2);
        settle();

        screen.findViewById(R.id.txtBirthDate).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ثبت", picker.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        List<NumberPicker> ymd = new ArrayList<>();
        // The pickers are gathered in view order, which gives year, month and day for indexes 0, 1
        // and 2.
        collectPickers(picker.getWindow().getDecorView(), ymd);
        ymd.get(0).setValue(1375);
        ymd.get(1).setValue(3);
        ymd.get(2).setValue(9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1375/03/09", ((TextView) screen.findViewById(R.id.txtBirthDate)).getText().toString());

        type(screen, R.id.edtName, "مریم");
        // With only the name filled, exactly one error shows: the family name's error shows and
        // the national code's does not, and nothing is sent.
        screen.findViewById(R.id.btnRegister).performClick();
        settle();
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains(screen.getString(R.string.error_enter_family)));
        assertFalse(shown.contains(screen.getString(R.string.error_enter_national_code)));
        assertNull(server.lastRequest("api/marketer_register"));

        type(screen, R.id.edtFamily, "کریمی");
        type(screen, R.id.edtNationalCode, "0012345678");
        type(screen, R.id.edtReagentCode, "NZ1042");
        screen.findViewById(R.id.btnRegister).performClick();
        // The latest dialog may not yet be the congratulation dialog, so the wait is for one that
        // holds the title view.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtTitel) != null);
        Dialog congratulations = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.congratulations), ((TextView) congratulations.findViewById(R.id.txtTitel)).getText().toString());
        assertTrue(((TextView) congratulations.findViewById(R.id.txtMessage)).getText().toString().startsWith("ثبت نام شما با موفقیت"));

        Map<String, String> sent = server.lastRequest("api/marketer_register");
        assertEquals("مریم", sent.get("vFirstName"));
        assertEquals(NUMBER, sent.get("vMobileNumber"));
        // In the test data, city index 1 of the second state has id 4; sex index 1 is sent as
        // Women, and grade index 2 as the third grade.
        assertEquals("4", sent.get("iModCityId"));
        assertEquals("Women", sent.get("eSex"));
        assertEquals("کارشناسی", sent.get("vGradeName"));
        assertEquals("1375/03/09", sent.get("dtBirthDay"));
        assertEquals("NZ1042", sent.get("vReagentCode"));

        congratulations.findViewById(R.id.btnOk).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ValidatePhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        // The code screen is asked to run OTP validation through a string extra holding true.
        assertEquals("true", next.getStringExtra("INTENT_KEY_OTP_VALIDATION"));
        assertEquals(NUMBER, next.getStringExtra("INTENT_KEY_PHONE_NUMBER"));
        // The registration screen finishes, so Back from the code screen does not return to the
        // form.
        assertTrue(screen.isFinishing());
    }

    /**
     * A depth-first walk that collects NumberPickers in view order; it does not search a
     * NumberPicker's own children.
     */
    private static void collectPickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
