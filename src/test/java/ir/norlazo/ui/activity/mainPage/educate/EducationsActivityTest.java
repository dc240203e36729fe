/*
 * After sign-in, opens the educations page and checks that three education types load, that the
 * second row shows its texts, and that the request carried iModCityId 1. It then taps that row and
 * follows into the education group.
 */
package ir.norlazo.ui.activity.mainPage.educate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The educations page: the education types and the group a tap opens.
 */
public class EducationsActivityTest extends AppTestCase {

    /** J9: the types load into the list; tapping one opens its education group. */
    @Test
    public void educationTypesListAndTapOpensTheirGroup() {
        signIn();
        Activity page = launch(EducationsActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // No wait is needed before counting, because launch's settle lets the list fill.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> row = texts(list.getChildAt(1));
        assertTrue(row.toString(), row.containsAll(List.of("برنامه‌نویسی", "فناوری", "جاوا و اندروید از پایه")));
        assertEquals("1", server.lastRequest("api/get_education_type").get("iModCityId"));

        list.getChildAt(1).findViewById(R.id.layoutItem).performClick();
        // peek keeps the intent queued so follow can launch it, and the group screen then requests
        // the educations of type 2.
        assertEquals("2", shadowOf(page).peekNextStartedActivity().getStringExtra("INTENT_KEY_EDUCATION_GROUP_ID"));
        follow(page);
        assertEquals("2", server.lastRequest("api/get_education").get("iEducationTypeId"));
    }
}
