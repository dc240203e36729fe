/*
 * Signs in, opens the FAQ screen and checks that one question and its answer from the faq response
 * are both shown.
 */
package ir.norlazo.ui.activity.support.faq;

import java.util.List;

import ir.norlazo.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J29: the FAQ screen lists the server's questions with their answers. */
public class FaqActivityTest extends AppTestCase {

    @Test
    public void listsQuestionsAndAnswers() {
        signIn();
        FaqActivity faq = launch(FaqActivity.class);
        assertNotNull(server.lastRequest("api/faq"));
        List<String> shown = texts(faq.getWindow().getDecorView());
        // On failure, the message prints every text shown, which makes a mismatch easy to see.
        assertTrue(shown.toString(), shown.contains("کد معرف من کجاست؟"));
        assertTrue(shown.contains("در صفحه پروفایل، زیر نام شما نمایش داده می‌شود."));
    }
}
