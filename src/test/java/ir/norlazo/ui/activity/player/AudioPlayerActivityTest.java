/*
 * Registers media info for the audio URL with the media player shadow and records every player
 * created. It then opens the audio player screen on that URL. Exactly one player must be made, set
 * to that URL and started; Back must release it and finish the screen.
 */
package ir.norlazo.ui.activity.player;

import android.content.Intent;
import android.media.MediaPlayer;

import ir.norlazo.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J27: the audio player plays the given URL and releases it on Back. */
public class AudioPlayerActivityTest extends AppTestCase {

    @Test
    public void playsTheUrlAndReleasesOnBack() {
        String url = server.url() + "files/edu-101.mp3";
        // MediaInfo gives a 60000 ms duration and no preparation delay, so the shadow player for
        // this data source can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener collects each player's shadow, which lets the test count players and read
        // their state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        AudioPlayerActivity screen = launch(AudioPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                        .putExtra("INTENT_KEY_AUDIO_URL", url));

        assertEquals(screen.getString(ir.norlazo.R.string.playing_audio), screen.txtInfo.getText().toString());
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        screen.onBackPressed();
        // END is the state after release, so Back must release the player as well as finish the
        // screen.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(screen.isFinishing());
    }
}
