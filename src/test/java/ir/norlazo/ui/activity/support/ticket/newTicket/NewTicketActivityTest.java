/*
 * Covers the new-ticket form on two paths. On a full submission, the request carries the title,
 * text and chosen priority, a toast confirms it, the form closes and the new ticket's details
 * open. With no title, the form shows a prompt and sends nothing.
 */
package ir.norlazo.ui.activity.support.ticket.newTicket;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Map;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J31: a new ticket goes out with the chosen priority and its details screen opens. */
public class NewTicketActivityTest extends AppTestCase {

    @Test
    public void sendsTicketWithChosenPriorityAndOpensIt() {
        signIn();
        NewTicketActivity form = launch(NewTicketActivity.class);
        Spinner priority = form.findViewById(R.id.spinnerPriority);
        assertEquals(3, priority.getCount());
        // Index 2 is the last of the three priorities, and choosing it sends High.
        assertEquals("فوری", priority.getItemAtPosition(2));
        ((EditText) form.findViewById(R.id.edtTitle)).setText("کارت هدیه");
        ((EditText) form.findViewById(R.id.edtText)).setText("کد کارت هدیه فعال نمی‌شود.");
        priority.setSelection(2);
        // Lets the selection callback run before send reads the priority.
        settle();
        form.findViewById(R.id.btnSendTicket).performClick();
        // The form finishes only after the server accepts the ticket, so the test waits for that
        // before it reads the request.
        waitUntil(form::isFinishing);

        Map<String, String> sent = server.lastRequest("api/add_ticket");
        assertEquals("42", sent.get("iMarketerId"));
        assertEquals("کارت هدیه", sent.get("vTopic"));
        assertEquals("کد کارت هدیه فعال نمی‌شود.", sent.get("vMessage"));
        assertEquals("High", sent.get("eImportant"));
        assertEquals("تیکت شما ثبت شد؛ به زودی پاسخ داده می‌شود.", ShadowToast.getTextOfLatestToast());
        // follow returns the screen the form started, which must be the details screen of the new
        // ticket.
        Activity details = follow(form);
        assertTrue(details instanceof TicketDitailsActivity);
        // The details screen loads its messages asynchronously, so the test waits for the sent
        // text to appear.
        waitUntil(() -> texts(details.getWindow().getDecorView()).contains("کد کارت هدیه فعال نمی‌شود."));
    }

    @Test
    public void asksForTitleFirst() {
        signIn();
        NewTicketActivity form = launch(NewTicketActivity.class);
        ((EditText) form.findViewById(R.id.edtText)).setText("متن بدون عنوان");
        form.findViewById(R.id.btnSendTicket).performClick();
        // With the title empty, the form shows the enter-title prompt and never calls add_ticket.
        waitUntil(() -> texts(form.getWindow().getDecorView()).contains(form.getString(R.string.enter_title)));
        assertNull(server.lastRequest("api/add_ticket"));
    }
}
