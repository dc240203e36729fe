/*
 * Plays one audio URL passed in the launching Intent with a MediaPlayer, starting as soon as the
 * screen is created. The player is released when the user presses Back or the activity is
 * destroyed.
 */
package ir.norlazo.ui.activity.player;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norlazo.R;

public class AudioPlayerActivity extends AppCompatActivity {

    @BindView(R.id.txtInfo)
    TextView txtInfo;

    private MediaPlayer mediaPlayer;

    private void playAudio(String url) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            // prepare() is synchronous, so the calling thread waits until the source is ready; an
            // empty or unreachable URL throws, is printed, and leaves the info text unchanged.
            mediaPlayer.prepare();
            mediaPlayer.start();

            txtInfo.setText(getString(R.string.playing_audio));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getAudioUrl(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_AUDIO_URL")) {

            return intent.getStringExtra("INTENT_KEY_AUDIO_URL");
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Setting the field to null lets onDestroy, which also runs after Back finishes the
        // activity, skip a second release.
        mediaPlayer = null;

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        ButterKnife.bind(this);

        playAudio(getAudioUrl(getIntent()));
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = null;

        super.onDestroy();
    }
}
