/*
 * Opens the support hub after sign-in and checks that the contact request is made and the returned
 * address is shown. Each of the four entries is then clicked in turn, and the intent it starts is
 * checked: a dial intent, an e-mail chooser, the FAQ screen and the tickets screen.
 */
package ir.norlazo.ui.activity.support;

import android.content.Intent;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.support.faq.FaqActivity;
import ir.norlazo.ui.activity.support.ticket.TicketActivity;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: the support hub shows the contact address and opens call, e-mail, FAQ and tickets. */
public class SupportActivityTest extends AppTestCase {

    @Test
    public void showsAddressAndOpensCallEmailFaqAndTickets() {
        signIn();
        SupportActivity support = launch(SupportActivity.class);
        // The contact request is made during launch, and its response supplies the address checked
        // next.
        assertNotNull(server.lastRequest("api/contact"));
        assertTrue(texts(support.getWindow().getDecorView()).contains(
                "تهران، خیابان ولیعصر، بالاتر از میدان ونک، ساختمان نورلازو، طبقه ۳"));

        Intent dial = click(support, R.id.layoutCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer and does not place the call.
        assertEquals("tel:02188000000", dial.getDataString());

        // The e-mail intent is wrapped in a chooser. The real intent sits in EXTRA_INTENT, and the
        // chooser title goes in EXTRA_TITLE.
        Intent chooser = click(support, R.id.layoutSendEmail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(support.getString(R.string.send_email_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@norlazo.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        assertEquals(FaqActivity.class.getName(), click(support, R.id.layoutFAQ).getComponent().getClassName());
        assertEquals(TicketActivity.class.getName(), click(support, R.id.layoutSendTicket).getComponent().getClassName());
    }

    /**
     * settle lets the click's work finish before the started intent is read.
     * getNextStartedActivity consumes the intent, so each click returns only its own.
     */
    private Intent click(SupportActivity support, int id) {
        support.findViewById(id).performClick();
        settle();
        return shadowOf(support).getNextStartedActivity();
    }
}
