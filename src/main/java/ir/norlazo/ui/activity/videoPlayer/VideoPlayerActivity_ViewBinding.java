package ir.norlazo.ui.activity.videoPlayer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import ir.norlazo.R;

/**
 * Assigns videoPlayer directly, so the field in VideoPlayerActivity must not be made private.
 */
public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.videoPlayer = b_2.a(source, R.id.videoPlayer, "field 'videoPlayer'", BetterVideoPlayer.class);
  }
}
