package ir.norlazo.ui.activity.videoPlayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.halilibo.bettervideoplayer.a_2;

import ir.norlazo.R;

/**
 * Plays the URL passed in INTENT_KEY_VIDEO_URL and finishes when the player reports back through
 * e.
 */
public class VideoPlayerActivity extends AppCompatActivity implements a_2 {

    @BindView(R.id.videoPlayer)
    BetterVideoPlayer videoPlayer;

    private void loadVideo(String videoUrl) {
        // The callback is registered before the source is set. Any exception during setup is only
        // printed, and the activity stays open.
        try {
            videoPlayer.setCallback(this);
            videoPlayer.setSource(Uri.parse(videoUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String readVideoUrl(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_VIDEO_URL")) {
            return intent.getStringExtra("INTENT_KEY_VIDEO_URL");
        }
        // Without the extra, an empty string is passed to loadVideo.
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Binding must follow setContentView so that the videoPlayer view exists.
        ButterKnife.bind(this);

        loadVideo(readVideoUrl(getIntent()));
    }

    @Override
    public void e(BetterVideoPlayer player) {
        finish();
    }

    @Override
    public void b(BetterVideoPlayer player) {
        super.onPause();
        player.i();
    }

    /**
     * The remaining callbacks are intentionally empty.
     */
    @Override
    public void a(BetterVideoPlayer player) {
    }

    @Override
    public void c(BetterVideoPlayer player) {
    }

    @Override
    public void a(BetterVideoPlayer player, boolean isPlaying) {
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void a(BetterVideoPlayer player, Exception e) {
    }

    @Override
    public void d(BetterVideoPlayer player) {
    }
}
