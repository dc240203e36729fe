/*
 * Launches the video player with a server URL and checks that the video view received that URL. It
 * then fires the view's prepared and completion listeners by hand: playback starts on prepared,
 * and the screen finishes on completion.
 */
package ir.norlazo.ui.activity.videoPlayer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;

import ir.norlazo.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: the video player plays the given URL and closes at the end. */
public class VideoPlayerActivityTest extends AppTestCase {

    @Test
    public void playsTheUrlAndClosesWhenPlaybackCompletes() {
        String url = server.url() + "files/edu-101.mp4";
        VideoPlayerActivity screen = launch(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                        .putExtra("INTENT_KEY_VIDEO_URL", url));
        // The player container's first child is the VideoView whose shadow records the URI, the
        // listeners and the playback state.
        ShadowVideoView video = shadowOf((VideoView) screen.videoPlayer.getChildAt(0));
        assertEquals(url, video.getVideoURIString());

        // the framework's media player reports prepared, then the end of the video
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        // On prepared, the screen starts playback.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertFalse(screen.isFinishing());
        // The completion listener is called with a null player, and the screen finishes on
        // completion.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(screen.isFinishing());
    }
}
