/*
 * Checks the bank details screen shows the stored bank name, card number and sheba, and refuses to
 * save without a card number. New values are then saved: the success toast shows, the screen
 * finishes, and a new screen shows the saved values.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J17: the bank details screen shows the stored bank name, card and sheba, and saves new ones.
 */
public class BankInfoActivityTest extends AppTestCase {

    @Test
    public void showsBankDetailsAndSavesNewOnes() {
        signIn();
        BankInfoActivity screen = launch(BankInfoActivity.class);
        assertEquals("ملت", screen.edtBankName.getText().toString());
        assertEquals("6104337812345678", screen.edtCardNumber.getText().toString());
        assertEquals("IR820540102680020817909002", screen.edtSheba.getText().toString());

        // An empty card number is refused before sending, so the update endpoint has no request
        // yet.
        screen.edtCardNumber.setText("");
        screen.findViewById(R.id.btnSave).performClick();
        settle();
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.enter_card_number)));
        assertNull(server.lastRequest("api/update_info_bank"));

        screen.edtBankName.setText("ملی");
        screen.edtCardNumber.setText("6037991234567890");
        screen.edtSheba.setText("IR120170000000123456789012");
        screen.findViewById(R.id.btnSave).performClick();
        // The screen finishes only after a successful save, so waiting for it also waits for the
        // request checked below.
        waitUntil(screen::isFinishing);
        assertEquals("اطلاعات بانکی شما با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.lastRequest("api/update_info_bank");
        assertEquals("ملی", sent.get("vBankName"));
        assertEquals("6037991234567890", sent.get("vCardNumber"));

        // A fresh screen reads the details again, which shows the new values were stored.
        BankInfoActivity again = launch(BankInfoActivity.class);
        assertEquals("ملی", again.edtBankName.getText().toString());
        assertEquals("IR120170000000123456789012", again.edtSheba.getText().toString());
    }
}
