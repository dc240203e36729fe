// Stand-in for BetterVideoPlayer (the library is not served here): a FrameLayout, inflatable from
// XML, holding a framework VideoView. setSource plays the URI through the framework's media player
// as soon as it is prepared; the callback hears onPreparing, onPrepared, onStarted, onPaused,
// onBuffering, onError and onCompletion at the matching media player events. It shows no controls
// of its own, so onToggleControls is never called.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * A video view that plays one source and reports its progress to a BetterVideoCallback.
 */
public class BetterVideoPlayer extends FrameLayout {

    private VideoView videoView;
    private BetterVideoCallback callback;

    public BetterVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        if (callback != null) {
                            callback.onBuffering(percent);
                        }
                    }
                });
                if (callback != null) {
                    callback.onPrepared(BetterVideoPlayer.this);
                }
                videoView.start();
                if (callback != null) {
                    callback.onStarted(BetterVideoPlayer.this);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) {
                    callback.onCompletion(BetterVideoPlayer.this);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (callback != null) {
                    callback.onError(BetterVideoPlayer.this,
                            new Exception("Media player error: what=" + what + ", extra=" + extra));
                }
                // handled here, so the VideoView shows no error dialog of its own
                return true;
            }
        });
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Prepares the URI; playback starts once the media player is prepared.
     */
    public void setSource(Uri source) {
        if (callback != null) {
            callback.onPreparing(this);
        }
        videoView.setVideoURI(source);
    }

    /**
     * Pauses playback. onPaused is reported only when the video was playing, so a callback that
     * pauses again is not called twice.
     */
    public void pause() {
        if (!videoView.isPlaying()) {
            return;
        }
        videoView.pause();
        if (callback != null) {
            callback.onPaused(this);
        }
    }
}
