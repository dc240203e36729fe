/*
 * Covers the opportunities page. The catalog list has three entries, and the second opens catalog
 * details for id 12. The navigation drawer's items start their screens while the page stays open,
 * and its introduce item fetches a share text from the server and offers it through a chooser.
 */
package ir.norlazo.ui.activity.mainPage.opportunity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.financial.payTuition.PayTuitionActivity;
import ir.norlazo.ui.activity.financial.settlement.SettlementActivity;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.stores.StoresActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The opportunities page: the catalog and the details a tap opens; the drawer items.
 */
public class OpportunityActivityTest extends AppTestCase {

    /** J10: the catalog loads into the list; tapping an entry opens its details. */
    @Test
    public void catalogListAndTapOpensDetails() {
        signIn();
        Activity page = launch(OpportunityActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> row = texts(list.getChildAt(1));
        assertTrue(row.toString(), row.containsAll(List.of("همکاری در فروش کتاب", "فروشگاه", "ده درصد پورسانت از هر کتاب")));
        assertEquals("42", server.lastRequest("api/get_catalog").get("iMarketerId"));

        list.getChildAt(1).findViewById(R.id.layoutItem).performClick();
        // The id comes from the tapped catalog entry, and following the intent makes the details
        // screen request that same id.
        assertEquals("12", shadowOf(page).peekNextStartedActivity().getStringExtra("INTENT_KEY_OPPORTUNITY_ID"));
        follow(page);
        assertEquals("12", server.lastRequest("api/get_catalog_details").get("iCatalogId"));
    }

    /** J8: each drawer item opens its screen; introduce shares the server's text. */
    @Test
    public void drawerItemsOpenTheirScreensAndIntroduceSharesTheServersText() {
        signIn();
        Activity page = launch(OpportunityActivity.class);
        NavigationView nav = page.findViewById(R.id.nav_view);
        // items and screens are parallel arrays. Both payment entries open PayTuitionActivity, but
        // only the first, charge account, sets INTENT_KEY_CHARGE_ACCOUNT, which the i == 0 check
        // tests.
        int[] items = {R.id.navChargeAccount, R.id.navPayTuition, R.id.navSettlementReq, R.id.navTransactionsList, R.id.navStore};
        Class<?>[] screens = {PayTuitionActivity.class, PayTuitionActivity.class, SettlementActivity.class,
                TransactionsListActivity.class, StoresActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the menu's item handling as a tap would. Each started
            // intent is taken off the queue at once, so the next pass sees its own intent.
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(i == 0, started.getBooleanExtra("INTENT_KEY_CHARGE_ACCOUNT", false));
        }
        // Drawer navigation leaves the page open under the new screen.
        assertFalse(page.isFinishing());

        // Clearing the queue makes sure the next started intent is the chooser and not a leftover.
        shadowOf(page).clearNextStartedActivities();
        nav.getMenu().performIdentifierAction(R.id.navIntroduce, 0);
        // Introduce starts the chooser only after introduce_to_friends answers, so the test polls
        // for it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the text/plain share intent in EXTRA_INTENT. The share text is the
        // server's reply with the referral code, and the subject is the menu item's label.
        assertEquals(Intent.ACTION_CHOOSER + " text/plain", chooser.getAction() + " " + share.getType());
        assertEquals("با نورلازو آموزش ببینید و درآمد داشته باشید! هنگام ثبت نام کد معرف NZ1042 را وارد کنید.",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(page.getString(R.string.navIntroduce), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("42", server.lastRequest("api/introduce_to_friends").get("iMarketerId"));
    }
}
