/*
 * Checks both modes of the payment screen. Without extras it fetches the tuition amount and pays
 * it as DEC. With INTENT_KEY_CHARGE_ACCOUNT it shows the charge field, rejects an empty or too
 * small amount before any request, and pays the entered amount as INC. Either way, start_payment
 * must be called and a browser opened at the server's pay/ URL.
 */
package ir.norlazo.ui.activity.financial.payTuition;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: paying the tuition (DEC) and charging the account (INC) through the browser payment page. */
public class PayTuitionActivityTest extends AppTestCase {

    @Test
    public void paysTheTuitionAmountTheServerGives() {
        signIn();
        PayTuitionActivity screen = launch(PayTuitionActivity.class);
        TextView amount = screen.findViewById(R.id.txtAmount);
        // The amount view fills only once the server replies, so a non-empty length marks the
        // reply's arrival.
        waitUntil(() -> amount.length() > 0);
        assertEquals("پرداخت شهریه", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        // The charge panel stays GONE in tuition mode, so only the fetched amount can be paid.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutChargeAccount).getVisibility());
        assertEquals("1500000", amount.getText().toString());

        screen.findViewById(R.id.btnPayment).performClick();
        assertPaymentPageOpens(screen, "1500000", "DEC");
    }

    @Test
    public void chargesTheEnteredAmountAfterCheckingIt() {
        signIn();
        PayTuitionActivity screen = launch(PayTuitionActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayTuitionActivity.class)
                .putExtra("INTENT_KEY_CHARGE_ACCOUNT", true));
        assertEquals("شارژ حساب", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutChargeAccount).getVisibility());
        View page = screen.getWindow().getDecorView();
        EditText edit = screen.findViewById(R.id.edtAmount);
        View charge = screen.findViewById(R.id.btnChargeAccount);

        charge.performClick();
        waitUntil(() -> texts(page).contains(screen.getString(R.string.plz_enter_amount)));
        edit.setText("99");
        charge.performClick();
        // 99 is refused by the screen itself; the null start_payment below proves that neither the
        // empty input nor 99 reached the server.
        waitUntil(() -> texts(page).contains(screen.getString(R.string.entered_amount_is_not_valid)));
        assertNull(server.lastRequest("api/start_payment"));

        // 200000 passes the screen's check and is sent exactly as entered.
        edit.setText("200000");
        charge.performClick();
        assertPaymentPageOpens(screen, "200000", "INC");
    }

    private void assertPaymentPageOpens(PayTuitionActivity screen, String amount, String type) {
        // Skips what the splash started before; the browser intent comes last.
        Intent[] browser = new Intent[1];
        // Each pass removes one started intent, so intents started earlier without ACTION_VIEW are
        // dropped until the browser intent appears. The one-element array lets the lambda hand
        // back the intent it found.
        waitUntil(() -> (browser[0] = shadowOf(screen).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(browser[0].getAction()));
        assertTrue(browser[0].getDataString(), browser[0].getDataString().startsWith(server.url() + "pay/"));
        Map<String, String> sent = server.lastRequest("api/start_payment");
        assertEquals("42", sent.get("iMarketerId"));
        assertEquals(amount, sent.get("vAmount"));
        assertEquals(type, sent.get("ePaymentType"));
    }
}
