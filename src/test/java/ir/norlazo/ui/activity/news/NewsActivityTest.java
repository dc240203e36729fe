/*
 * Opens the news screen for a signed-in marketer and checks that the notification endpoint is
 * called. The three news rows must show, with each row's texts in the order title, date, body.
 */
package ir.norlazo.ui.activity.news;

import ir.norlazo.AppTestCase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25: the news list. */
public class NewsActivityTest extends AppTestCase {

    @Test
    public void listsTheNews() {
        signIn();
        NewsActivity screen = launch(NewsActivity.class);
        waitUntil(() -> screen.recyclerView.getChildCount() == 3);

        assertTrue(server.lastRequest("api/notification") != null);
        assertEquals(Arrays.asList("آغاز ثبت نام ترم پاییز", "1403/05/20", "ثبت نام ترم پاییز از اول شهریور آغاز می‌شود."),
                texts(screen.recyclerView.getChildAt(0)));
        assertEquals("نسخه جدید برنامه", texts(screen.recyclerView.getChildAt(2)).get(0));
    }
}
