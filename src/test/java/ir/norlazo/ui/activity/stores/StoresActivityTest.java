/*
 * Covers the stores list and the pay-a-store panel end to end. It reads the list, opens and closes
 * the panel, pays 200,000 after a confirmation dialog and checks the request the server received.
 * It then confirms the effect on two other screens: the transactions list and the profile credit.
 * The activity runs under its own controller so the test can finish and destroy it before
 * launching those screens.
 */
package ir.norlazo.ui.activity.stores;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J21: the stores, and paying one from the account after confirmation. */
public class StoresActivityTest extends AppTestCase {

    @Test
    public void paysAStoreFromTheAccount() {
        signIn();
        // A controller is kept, rather than using launch, so the test can drive pause, stop and
        // destroy itself later.
        ActivityController<StoresActivity> controller = Robolectric.buildActivity(StoresActivity.class).setup();
        StoresActivity screen = controller.get();
        View page = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so the test waits for the first child before reading the
        // adapter count.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // texts lists the row's texts in view order: name, discount, address, phone, category,
        // store code, then the shopping label.
        assertEquals(Arrays.asList("کتاب‌فروشی دانش", "15 %", "تهران، خیابان انقلاب، پلاک ۱۲", "02166400000",
                "کتاب‌های کمک آموزشی", "ST101", screen.getString(R.string.shopping)), texts(row));
        // The store image loads asynchronously, after the row's texts are already bound.
        waitUntil(() -> ((ImageView) row.findViewById(R.id.imgStore)).getDrawable() != null);

        // The pay panel opens from the row and closes by Back or by its button.
        View panel = screen.findViewById(R.id.layoutShopping);
        row.findViewById(R.id.txtShopping).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("کتاب‌فروشی دانش", ((TextView) screen.findViewById(R.id.txtStoreName)).getText().toString());
        // While the panel is open, Back only hides it and the activity keeps running.
        screen.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(screen.isFinishing());
        row.findViewById(R.id.txtShopping).performClick();
        screen.findViewById(R.id.imgCloseShoppingLayout).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        row.findViewById(R.id.txtShopping).performClick();
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("200000");
        // Runs the pending work caused by typing before pay is clicked.
        settle();
        screen.findViewById(R.id.btnPayShoppingAmount).performClick();
        // The confirmation is read straight after the click, so it is shown synchronously.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList(screen.getString(R.string.are_your_sure_for_pay), screen.getString(R.string.amount_will_payed_from_your_account),
                screen.getString(R.string.pay), screen.getString(R.string.cancel)), texts(confirm.getWindow().getDecorView()));
        confirm.findViewById(R.id.btnOk).performClick();
        // The success message formats the amount with thousands separators: 200000 becomes
        // 200,000.
        waitUntil(() -> texts(page).contains("مبلغ 200,000 تومان از حساب شما به کتاب‌فروشی دانش پرداخت شد."));
        assertEquals(View.GONE, panel.getVisibility());
        Map<String, String> sent = server.lastRequest("api/payment_store");
        assertEquals("42", sent.get("iMarketerId"));
        // The amount goes to the server as typed, with no separators.
        assertEquals("200000", sent.get("vAmount"));
        assertEquals("ST101", sent.get("vStoreNorlazoCode"));

        // Back closes the stores, and the finished screen is destroyed as on a device.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Finishing alone does not destroy the activity under Robolectric, so the controller walks
        // it through the rest of its lifecycle.
        controller.pause().stop().destroy();

        // The purchase heads the transactions, and the credit is 200,000 less.
        RecyclerView transactions = launch(TransactionsListActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> transactions.getChildCount() > 0);
        // Only texts 0 (the amount, in Persian digits) and 2 (the description) of the first row
        // are checked.
        assertEquals(Arrays.asList("۲۰۰٬۰۰۰", "خرید از کتاب‌فروشی دانش"), Arrays.asList(
                texts(transactions.getChildAt(0)).get(0), texts(transactions.getChildAt(0)).get(2)));
        TextView credit = launch(ProfileActivity.class).findViewById(R.id.txtCredit);
        waitUntil(() -> credit.length() > 0);
        // 550,000 is the starting credit of 750,000 minus the 200,000 paid.
        assertEquals("550,000", credit.getText().toString());
    }
}
