/*
 * Checks the settlement screen after sign-in. It shows total, marketing and referral income in
 * Persian digits with separators, and its request link calls request_income for marketer 42 and
 * shows the server's confirmation. The transactions list opened afterwards must lead with the
 * pending 1,200,000 request tinted pink, so the server keeps that request between calls.
 */
package ir.norlazo.ui.activity.financial.settlement;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J18: the income figures and the settlement request. */
public class SettlementActivityTest extends AppTestCase {

    @Test
    public void showsIncomeAndSendsTheSettlementRequest() {
        signIn();
        SettlementActivity screen = launch(SettlementActivity.class);
        View page = screen.getWindow().getDecorView();
        // A non-empty total income marks the figures as loaded, and only then is the full text
        // list compared.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.txtTotalIncome)).length() > 0);
        assertEquals(Arrays.asList("درخواست تسویه", "کل درآمد", "۴٬۸۵۰٬۰۰۰", "درآمد بازاریابی", "۱٬۲۰۰٬۰۰۰",
                "درآمد معرفی", "۹۰۰٬۰۰۰", "درخواست تسویه"), texts(page));

        screen.findViewById(R.id.txtSettlementRequest).performClick();
        // One idle runs the click's immediate work, which must not be the coming-soon message; the
        // confirmation still depends on the server reply awaited next.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(page).contains(screen.getString(R.string.coming_soon)));
        waitUntil(() -> texts(page).contains("درخواست تسویه 1,200,000 تومان ثبت شد."));
        assertEquals("42", server.lastRequest("api/request_income").get("iMarketerId"));

        // The request now heads the transactions as a pending one, its tick pink.
        RecyclerView list = launch(TransactionsListActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("۱٬۲۰۰٬۰۰۰", texts(row).get(0));
        assertEquals("در انتظار تسویه", texts(row).get(2));
        // A pending row's tick is tinted pink_500 in SRC_IN mode, the same mode the transactions
        // test uses for its green paid tick.
        assertEquals(new PorterDuffColorFilter(screen.getColor(R.color.pink_500), PorterDuff.Mode.SRC_IN),
                ((ImageView) row.findViewById(R.id.imgDone)).getColorFilter());
    }
}
