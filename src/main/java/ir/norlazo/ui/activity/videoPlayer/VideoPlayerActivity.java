/*
 * Binds the single player view in onCreate, then reads the URL extra and gives it to the player
 * with this activity as the callback. Of the player callbacks, only completion and pause are acted
 * on; the rest are left empty.
 */
package ir.norlazo.ui.activity.videoPlayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;

import ir.norlazo.R;

/**
 * Plays the URL passed in INTENT_KEY_VIDEO_URL and finishes when the player reports back through
 * onCompletion.
 */
public class VideoPlayerActivity extends AppCompatActivity implements BetterVideoCallback {

    @BindView(R.id.videoPlayer)
    BetterVideoPlayer videoPlayer;

    private void loadVideo(String videoUrl) {
        // Any exception from setting the callback or the source is printed and swallowed, leaving
        // the screen open without playback.
        try {
            videoPlayer.setCallback(this);
            videoPlayer.setSource(Uri.parse(videoUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing extra yields an empty string, which is still passed to Uri.parse.
     */
    private String readVideoUrl(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_VIDEO_URL")) {
            return intent.getStringExtra("INTENT_KEY_VIDEO_URL");
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Binding must come before loadVideo, since videoPlayer is null until then.
        ButterKnife.bind(this);

        loadVideo(readVideoUrl(getIntent()));
    }

    @Override
    public void onCompletion(BetterVideoPlayer player) {
        finish();
    }

    @Override
    public void onPaused(BetterVideoPlayer player) {
        super.onPause();
        player.pause();
    }

    /**
     * The remaining callbacks, errors included, take no action.
     */
    @Override
    public void onStarted(BetterVideoPlayer player) {
    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {
    }

    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isPlaying) {
    }

    @Override
    public void onBuffering(int position) {
    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {
    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {
    }
}
