/*
 * Walks the four main pages in turn from the profile page and checks each page's bottom bar,
 * drawer, credit header and Back handling. It then checks the profile dashboard, its buttons and
 * sign-out, and the Persian calendar the chart uses. Each test signs in first and reads the
 * requests the test server records, so request checks only hold once the screens have loaded. The
 * shell test keeps one page variable and replaces it with the newly started page on every pass, so
 * the table rows must stay in tab order and end back on the profile page.
 */
package ir.norlazo.ui.activity.mainPage.profile;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.support.TextHelper;
import ir.norlazo.support.persiancalendar.PersianCalendar;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.mainPage.educate.EducationsActivity;
import ir.norlazo.ui.activity.mainPage.opportunity.OpportunityActivity;
import ir.norlazo.ui.activity.mainPage.users.UsersListActivity;
import ir.norlazo.ui.activity.news.NewsActivity;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingActivity;
import ir.norlazo.ui.activity.support.SupportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile page, where sign-in lands, and the shell the four main pages share.
 */
public class ProfileActivityTest extends AppTestCase {

    /** J7: each page selects and colours its tab, shows the credit, and its drawer and Back work. */
    @Test
    public void mainPagesShareTheBarTheDrawerCreditAndBackTwiceToExit() {
        signIn();
        Activity page = launch(ProfileActivity.class);
        // Each row holds four things: the tab the current page must show selected, the bar colour
        // it must use, the tab to tap next, and the activity that tap must start; the last row
        // leads back to the profile page, so the loop ends where it began.
        Object[][] pages = {{R.id.menuProfile, R.color.light_green_700, R.id.menuTutorials, EducationsActivity.class},
                {R.id.menuTutorials, R.color.amber_600, R.id.menuOpportunity, OpportunityActivity.class},
                {R.id.menuOpportunity, R.color.pink_500, R.id.menuUsersList, UsersListActivity.class},
                {R.id.menuUsersList, R.color.cyan_700, R.id.menuProfile, ProfileActivity.class}};
        for (Object[] p : pages) {
            BottomNavigationView bar = page.findViewById(R.id.bottomNavigation);
            assertEquals(p[0], bar.getSelectedItemId());
            // The bar background is compared as a resolved colour value, so it must be a
            // ColorDrawable; any other background makes the cast fail.
            assertEquals(page.getResources().getColor((int) p[1]), ((ColorDrawable) bar.getBackground()).getColor());
            // The header's texts are compared as one list string, so any extra text view in the
            // header changes the expected value.
            assertEquals("[اعتبار (تومان), 750,000]", texts(((NavigationView) page.findViewById(R.id.nav_view)).getHeaderView(0)).toString());

            DrawerLayout drawer = page.findViewById(R.id.drawer_layout);
            Toolbar toolbar = page.findViewById(R.id.toolbar);
            // The toolbar's navigation icon is an ImageButton child with no id, so every
            // ImageButton child is clicked to open the drawer.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            // The drawer reports open only once its slide has settled, so the animation is run to
            // its end before checking.
            slide(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // With the drawer open, the first Back only closes the drawer and does not count
            // toward exiting.
            page.onBackPressed();
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Back with the drawer closed shows the press-again hint but leaves the page running;
            // only a second Back finishes it, as checked after the loop.
            page.onBackPressed();
            settle();
            assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(R.string.press_back_again_to_exit)));
            assertFalse(page.isFinishing());

            page.findViewById((int) p[2]).performClick();
            assertTrue(page.isFinishing());
            // peekNextStartedActivity leaves the started intent in place, so the next step can
            // still take it and move on to that page.
            assertEquals(((Class<?>) p[3]).getName(), shadowOf(page).peekNextStartedActivity().getComponent().getClassName());
            // The page becomes the activity the tab tap started, which the next row of the table
            // expects.
            page = follow(page);
        }
        // Two Backs in a row on the final page finish it: the first shows the hint and the second
        // exits.
        page.onBackPressed();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // The credit request carries the signed-in marketer's id, 42 in the test data.
        assertEquals("42", server.lastRequest("api/marketer_credit").get("iMarketerId"));
        // a credit the server sends already grouped keeps its value
        assertEquals("1,250,000", TextHelper.formatGrouped("1,250,000"));
    }

    /** Lets the drawer's slide run to its end, as frames would. */
    private void slide(DrawerLayout drawer) {
        // Running the main looper a second ahead fires the drawer's posted steps, and
        // computeScroll then moves the drag on to its end position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        settle();
    }

    /** J11: dashboard figures, reagent, subscribe message, avatar and chart; buttons; exit signs out. */
    @Test
    public void dashboardShowsFiguresAndChartAndExitSignsOut() {
        signIn();
        ProfileActivity page = launch(ProfileActivity.class);
        // The avatar the server serves is one half-transparent green pixel, in place of ic_boy.
        waitUntil(() -> ((BitmapDrawable) page.imgProfile.getDrawable()).getBitmap().getPixel(0, 0) == 0x7f00ff00);
        // Each expected figure must appear as a whole text in the dashboard layout, so a figure
        // printed with grouping, such as 1,200,000, would not match 1200000.
        List<String> shown = texts(page.findViewById(R.id.parentLayout));
        for (String text : new String[]{"NZ1042", "23", "1200000", "2750000", "مریم احمدی", "NZ1001", "09120000001",
                "شهریه عضویت شما پرداخت نشده است؛ برای استفاده از همه آموزش‌ها شهریه را پرداخت کنید."}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals("42", server.lastRequest("api/marketer_dashboard").get("iMarketerId"));
        // The chart's first data set must hold at least 29 points; a day with no sales is 0 (index
        // 1), and index 25 carries 195000.
        List<Entry> values = ((LineDataSet) page.chart.getData().getDataSetByIndex(0)).getValues();
        assertTrue(values.size() >= 29);
        assertEquals(120000f, values.get(0).getY(), 0);
        assertEquals(0f, values.get(1).getY(), 0);
        assertEquals(195000f, values.get(25).getY(), 0);

        int[] buttons = {R.id.btnEditProfile, R.id.btnNews, R.id.btnSupport};
        Class<?>[] screens = {ProfileSettingActivity.class, NewsActivity.class, SupportActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the screen
        // its own button started.
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            settle();
            assertEquals(screens[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }

        page.findViewById(R.id.btnExit).performClick();
        // The exit confirmation is the latest dialog; its title, message and exit label must all
        // be among its texts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of(
                page.getString(R.string.exit_title), page.getString(R.string.exit_message), page.getString(R.string.exit))));
        dialog.findViewById(R.id.btnOk).performClick();
        // Confirming clears both the stored mobile and password, so joined together they are
        // empty; it then finishes the page and starts the login screen.
        assertEquals("", prefs().getMobile() + prefs().getPassword());
        assertTrue(page.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** J11's chart calendar: the last month of a leap year has 30 days; dates print with months from 01. */
    @Test
    public void persianCalendarMonthLengthAndDate() {
        PersianCalendar calendar = new PersianCalendar();
        // 10 March 2025 at noon is day 20 of month 12 of 1403, a leap year, so its last month has
        // 30 days rather than 29.
        calendar.setTimeInMillis(new GregorianCalendar(2025, Calendar.MARCH, 10, 12, 0).getTimeInMillis());
        // Month and day are padded to two digits.
        assertEquals("1403/12/20", calendar.getFormattedDate());
        assertEquals(30, calendar.getMonthLength());
    }
}
