/*
 * Checks the education group list for group 1. The screen must call get_education with
 * iEducationTypeId 1 and the marketer id, and show two rows, the first with its title, group,
 * summary and price texts. It must fetch the second row's list image and open the details screen
 * with id 102 when that row is tapped.
 */
package ir.norlazo.ui.activity.educationGroup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import ir.norlazo.AppTestCase;
import ir.norlazo.ui.activity.educationDetails.EducationDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the education group list and its tap, against the stand-in server. */
public class EducationGroupActivityTest extends AppTestCase {

    @Test
    public void listsTheGroupsEducationsAndOpensOne() {
        signIn();
        EducationGroupActivity screen = launch(EducationGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EducationGroupActivity.class)
                        .putExtra("INTENT_KEY_EDUCATION_GROUP_ID", "1"));
        RecyclerView list = screen.recyclerView;
        // Two children means both rows are bound, which can only happen after the list request has
        // been answered.
        waitUntil(() -> list.getChildCount() == 2);

        assertEquals("1", server.lastRequest("api/get_education").get("iEducationTypeId"));
        assertEquals("42", server.lastRequest("api/get_education").get("iMarketerId"));
        assertEquals(Arrays.asList("مکالمه مقدماتی", "زبان انگلیسی", "ده درس برای شروع مکالمه", "رایگان"),
                texts(list.getChildAt(0)));
        assertEquals("گرامر کاربردی", texts(list.getChildAt(1)).get(0));
        // Row images load separately from the row texts, so their fetch is awaited on its own.
        waitUntil(() -> server.log().contains("GET files/edu-102-list.png"));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EducationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's education id travels in the extra, not its position, so row 1 yields
        // "102".
        assertEquals("102", next.getStringExtra("INTENT_KEY_EDUCATION_ID"));
    }
}
