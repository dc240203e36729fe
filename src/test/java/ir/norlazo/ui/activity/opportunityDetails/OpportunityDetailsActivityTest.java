/*
 * Opens the opportunity details screen with an opportunity id in its intent. It checks the
 * request, the texts shown, the banner and sticker fetches, the sticker overlay's Back handling,
 * and where the download and video buttons lead. A second opportunity with no link, video or
 * sticker must hide those three controls.
 */
package ir.norlazo.ui.activity.opportunityDetails;

import android.content.Intent;
import android.view.View;

import ir.norlazo.AppTestCase;
import ir.norlazo.ui.activity.videoPlayer.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the opportunity details, sticker overlay, download and video buttons. */
public class OpportunityDetailsActivityTest extends AppTestCase {

    /**
     * The screen learns which opportunity to load only from the INTENT_KEY_OPPORTUNITY_ID extra,
     * so every launch goes through this intent.
     */
    private OpportunityDetailsActivity open(String id) {
        return launch(OpportunityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpportunityDetailsActivity.class)
                        .putExtra("INTENT_KEY_OPPORTUNITY_ID", id));
    }

    @Test
    public void showsOpportunityWithBannerStickerDownloadAndVideo() {
        signIn();
        OpportunityDetailsActivity screen = open("11");
        // The banner loads after the details reply, so waiting for it also waits for the request
        // and the filled texts.
        waitUntil(() -> screen.imgHeader.getDrawable() != null);

        assertEquals("42", server.lastRequest("api/get_catalog_details").get("iMarketerId"));
        assertEquals("11", server.lastRequest("api/get_catalog_details").get("iCatalogId"));
        // The title appears twice, and the description keeps the trailing newline it is served
        // with.
        assertEquals(Arrays.asList("تخفیف ثبت نام ترم پاییز", "تخفیف ثبت نام ترم پاییز",
                "هر کس با کد معرف شما در ترم پاییز ثبت نام کند ۲۰٪ تخفیف می‌گیرد و پورسانت شما دو برابر می‌شود.\n",
                "دریافت بروشور", "ویدیو"), texts(screen.getWindow().getDecorView()));
        assertTrue(server.log().contains("GET files/cat-11-banner.png"));

        // Tapping the small sticker opens a full-size overlay whose image is fetched separately,
        // as the log check shows.
        screen.imgSticker.performClick();
        waitUntil(() -> screen.imgStickerFullSize.getDrawable() != null);
        assertEquals(View.VISIBLE, screen.layoutSticker.getVisibility());
        assertTrue(server.log().contains("GET files/cat-11-sticker.png"));
        // While the overlay is showing, Back hides it instead of finishing the screen.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.layoutSticker.getVisibility());
        assertFalse(screen.isFinishing());

        screen.btnDownload.performClick();
        Intent download = shadowOf(screen).getNextStartedActivity();
        // The brochure opens in an outside viewer through ACTION_VIEW on the file's server URL.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "files/cat-11.pdf", download.getDataString());
        screen.btnVideo.performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "files/cat-11.mp4", video.getStringExtra("INTENT_KEY_VIDEO_URL"));

        // an opportunity with no link, video or sticker hides those buttons
        OpportunityDetailsActivity plain = open("12");
        assertEquals(View.GONE, plain.btnDownload.getVisibility());
        assertEquals(View.GONE, plain.btnVideo.getVisibility());
        assertEquals(View.GONE, plain.imgSticker.getVisibility());
    }
}
