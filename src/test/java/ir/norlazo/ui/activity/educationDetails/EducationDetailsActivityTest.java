/*
 * Opens the education details screen for an id after sign-in and checks two server answers. Id 101
 * returns full details with a banner, a sticker and PDF, audio and video links. Id 202 is refused,
 * and the screen shows the server's no-access text in its panel. The test reads the screen's views
 * as fields, so those fields must stay accessible from this package.
 */
package ir.norlazo.ui.activity.educationDetails;

import android.content.Intent;
import android.view.View;

import ir.norlazo.AppTestCase;
import ir.norlazo.ui.activity.player.AudioPlayerActivity;
import ir.norlazo.ui.activity.videoPlayer.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: the education details with their media buttons, and the no-access panel. */
public class EducationDetailsActivityTest extends AppTestCase {

    private EducationDetailsActivity open(String id) {
        signIn();
        return launch(EducationDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EducationDetailsActivity.class)
                        .putExtra("INTENT_KEY_EDUCATION_ID", id));
    }

    @Test
    public void showsEducationWithBannerStickerAndMedia() {
        EducationDetailsActivity screen = open("101");
        // The banner image loads after the details reply, so waiting for its drawable also waits
        // for the request to finish.
        waitUntil(() -> screen.imgHeader.getDrawable() != null);

        assertEquals("101", server.lastRequest("api/get_education_details").get("iEducationId"));
        assertEquals("42", server.lastRequest("api/get_education_details").get("iMarketerId"));
        // This is the exact visible text in layout order, and the trailing newline is part of the
        // description as the screen shows it.
        assertEquals(Arrays.asList("آموزش", "زبان انگلیسی", "مکالمه مقدماتی",
                "در این دوره مکالمه‌های روزمره را با تمرین صوتی یاد می‌گیرید.\n"),
                texts(screen.getWindow().getDecorView()));
        // The server log records each file fetch as GET plus the path, which proves the banner
        // came from the URL in the details.
        assertTrue(server.log().contains("GET files/edu-101-banner.png"));

        screen.imgSticker.performClick();
        waitUntil(() -> screen.imgStickerFullSize.getDrawable() != null);
        assertEquals(View.VISIBLE, screen.layoutSticker.getVisibility());
        assertTrue(server.log().contains("GET files/edu-101-sticker.png"));
        // Back first closes the full-size sticker overlay rather than leaving the screen.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.layoutSticker.getVisibility());

        screen.btnDownload.performClick();
        // Download hands the PDF URL to another app as the intent's data, while audio and video
        // open in-app players with the URL in an extra. Each URL is the server base plus files/
        // and the file name.
        assertEquals(server.url() + "files/edu-101.pdf", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.btnAudio.performClick();
        Intent audio = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals(server.url() + "files/edu-101.mp3", audio.getStringExtra("INTENT_KEY_AUDIO_URL"));
        screen.btnVideo.performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "files/edu-101.mp4", video.getStringExtra("INTENT_KEY_VIDEO_URL"));
    }

    @Test
    public void refusalShowsTheServersNoAccessText() {
        // launch already settles, so the refusal reply has been applied without any further wait.
        EducationDetailsActivity screen = open("202");

        assertEquals(View.VISIBLE, screen.layoutNoAccess.getVisibility());
        assertEquals("این آموزش ویژه اعضاست؛ برای دسترسی ابتدا شهریه عضویت را پرداخت کنید.",
                screen.txtNoAccess.getText().toString());
    }
}
