/*
 * Checks the users list in one test. It loads ten users a page as the list is scrolled to its end
 * and stops at 23 in all. A search of at least three characters and the clear button both reload
 * the list from the users endpoint.
 */
package ir.norlazo.ui.activity.mainPage.users;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The users page: the marketer's users, paged as the list is scrolled, and searched.
 */
public class UsersListActivityTest extends AppTestCase {

    /** J12: scrolling to the end pages each user in once; a 3+ character search and the clear button. */
    @Test
    public void usersPageByScrollAndSearch() {
        signIn();
        UsersListActivity page = launch(UsersListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The counts 10, 20 and 23 are the list size after each page; the repeated 23 checks that
        // scrolling to the end of a complete list adds no rows.
        for (int count : new int[]{10, 20, 23, 23}) {
            waitUntil(() -> list.getAdapter().getItemCount() == count);
            list.scrollToPosition(count - 1);
            settle();
        }
        // A set of ids catches a page loaded twice, since duplicates would leave fewer than 23
        // distinct ids.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 23; i++) {
            list.scrollToPosition(i);
            settle();
            ids.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtId)).getText().toString());
        }
        assertEquals(23, ids.size());
        Map<String, String> sent = server.lastRequest("api/get_user_subset");
        // Paging counts from 1: after pages 1 and 2, the third request sends 3 with the signed-in
        // marketer's introducing code.
        assertEquals("NZ1042 3", sent.get("vCodeIntroducing") + " " + sent.get("iPaging"));

        EditText search = page.findViewById(R.id.edtSearch);
        // A two-character query sends no search, so the last request still has an empty search
        // value.
        search.setText("سا");
        settle();
        assertEquals("", server.lastRequest("api/get_user_subset").get("vItemSearch"));
        search.setText("سارا");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("سارا محمدی"));
        // Clearing the box reloads from page 1, which gives the first ten users again.
        page.findViewById(R.id.btnClearSearchBox).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("1", server.lastRequest("api/get_user_subset").get("iPaging"));
    }
}
