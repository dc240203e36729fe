/*
 * Signs in, opens the tickets list and checks that it asks for the signed-in marketer's tickets
 * and shows one row with a topic and a status. It then checks that clicking the row opens the
 * details screen with the ticket's id, and that the new-ticket button opens the form.
 */
package ir.norlazo.ui.activity.support.ticket;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.support.ticket.newTicket.NewTicketActivity;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: the tickets list shows topic and status; a row opens its details, the button a new ticket. */
public class TicketActivityTest extends AppTestCase {

    @Test
    public void listsTicketsAndOpensDetailsAndNewTicket() {
        signIn();
        TicketActivity tickets = launch(TicketActivity.class);
        // 42 is the user id that signIn stores; the list request is made with it.
        assertEquals("42", server.lastRequest("api/get_ticket").get("iMarketerId"));
        RecyclerView list = tickets.findViewById(R.id.recyclerView);
        // There is no wait here, so the list is already filled by the time launch returns.
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("مشکل در واریز پورسانت") && row.contains("پاسخ داده شد"));

        list.getChildAt(0).performClick();
        Intent details = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketDitailsActivity.class.getName(), details.getComponent().getClassName());
        // The id is passed as a string extra. The details screen reads this same key.
        assertEquals("301", details.getStringExtra("INTENT_KEY_TICKET_ID"));

        tickets.findViewById(R.id.btnNewTicket).performClick();
        assertEquals(NewTicketActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }
}
