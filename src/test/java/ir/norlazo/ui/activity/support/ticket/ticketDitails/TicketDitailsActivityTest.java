/*
 * Covers the details screen of ticket 301. It shows the existing messages, sends a reply that
 * appears at once and clears the field, and picks up support's answer only on its timed poll. A
 * second test checks that a too-short reply is refused without a request. The helpers bind a row
 * by scrolling to it and read which side its content sits on.
 */
package ir.norlazo.ui.activity.support.ticket.ticketDitails;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.Map;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32: a ticket's messages, sending a reply, and support's answer arriving by polling. */
public class TicketDitailsActivityTest extends AppTestCase {

    /**
     * Signs in, then launches the screen with ticket id 301 in the extra key it reads.
     */
    private TicketDitailsActivity open() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDitailsActivity.class)
                .putExtra("INTENT_KEY_TICKET_ID", "301");
        return launch(TicketDitailsActivity.class, intent);
    }

    @Test
    public void showsMessagesSendsReplyAndPollsForAnswers() {
        TicketDitailsActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The test waits for both the two messages and the first sync request, so polling is known
        // to be running before a reply is added on the server.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && server.lastRequest("api/sync_ticket") != null);
        assertEquals("301", server.lastRequest("api/get_ticket_details").get("iTicketId"));
        assertTrue(texts(row(list, 0)).contains("سلام، پورسانت تیر ماه هنوز به حسابم واریز نشده است."));
        assertEquals(Gravity.START, gravity(list, 0));
        assertEquals(Gravity.END, gravity(list, 1));

        EditText edit = screen.findViewById(R.id.edtMessage);
        edit.setText("تراکنش را پیدا نکردم.");
        screen.findViewById(R.id.brnSend).performClick();
        // The sent reply is appended to the list, so the count goes from 2 to 3.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        Map<String, String> sent = server.lastRequest("api/add_ticket_details");
        assertEquals("301", sent.get("iTicketId"));
        // Marketer marks the message as the user's own. Such rows sit at the start, as row 2
        // shows.
        assertEquals("Marketer", sent.get("eAddedBy"));
        assertEquals("تراکنش را پیدا نکردم.", sent.get("vMessage"));
        assertTrue(texts(row(list, 2)).contains("تراکنش را پیدا نکردم."));
        assertEquals(Gravity.START, gravity(list, 2));
        // The field is cleared only after a successful send.
        assertEquals("", edit.getText().toString());

        server.addSupportReply("301", "دوباره بررسی شد؛ فردا واریز می‌شود.");
        settle();
        // The count stays 3 after settle: the server's new reply is not fetched until the poll
        // interval passes.
        assertEquals(3, list.getAdapter().getItemCount());
        // Advances the main looper's clock by the refresh interval, which prefs holds in seconds,
        // so the next poll fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(prefs().getRefreshTicket()));
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(list, 3)).contains("دوباره بررسی شد؛ فردا واریز می‌شود."));
        assertEquals(Gravity.END, gravity(list, 3));
    }

    @Test
    public void refusesTooShortMessage() {
        TicketDitailsActivity screen = open();
        ((EditText) screen.findViewById(R.id.edtMessage)).setText("ok");
        screen.findViewById(R.id.brnSend).performClick();
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.ticket_text_len_is_to_smal)));
        assertNull(server.lastRequest("api/add_ticket_details"));
    }

    /** The row shown for the message at the position (own messages sit at the start, support's at the end). */
    private View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test scrolls to the row and settles first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int gravity(RecyclerView list, int position) {
        // The mask keeps only the horizontal start and end bits. For example, START with
        // CENTER_VERTICAL still compares as START.
        return ((LinearLayout) row(list, position)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }
}
