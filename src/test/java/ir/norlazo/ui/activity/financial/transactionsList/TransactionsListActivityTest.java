/*
 * After sign-in, loads the transactions list and checks three things. The server's three
 * transactions must become three adapter items. The first row must show its amount, reference,
 * status and two dates in layout order with a green tick. The first page must be requested with
 * iPaging 1.
 */
package ir.norlazo.ui.activity.financial.transactionsList;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** J19: the transactions the server returns, one row each, paid ones ticked green. */
public class TransactionsListActivityTest extends AppTestCase {

    @Test
    public void listsTheTransactions() {
        signIn();
        TransactionsListActivity screen = launch(TransactionsListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        // The adapter count is checked rather than the child count, because only the rows that fit
        // on screen are laid out.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(Arrays.asList("۱٬۵۰۰٬۰۰۰", "TR9001", "تسویه شده", "1403/05/02", "1403/05/04"), texts(row));
        assertEquals(new PorterDuffColorFilter(screen.getColor(R.color.light_green_600), PorterDuff.Mode.SRC_IN),
                ((ImageView) row.findViewById(R.id.imgDone)).getColorFilter());
        assertEquals("1", server.lastRequest("api/get_transaction_list").get("iPaging"));
    }
}
