// Stand-in for BetterVideoPlayer's BetterVideoCallback (the library is not served here): what the
// player reports to its host, in the library's order of declaration.
package com.halilibo.bettervideoplayer;

/**
 * Events of a BetterVideoPlayer.
 */
public interface BetterVideoCallback {

    void onStarted(BetterVideoPlayer player);

    void onPaused(BetterVideoPlayer player);

    void onPreparing(BetterVideoPlayer player);

    void onPrepared(BetterVideoPlayer player);

    void onBuffering(int percent);

    void onError(BetterVideoPlayer player, Exception e);

    void onCompletion(BetterVideoPlayer player);

    void onToggleControls(BetterVideoPlayer player, boolean isShowing);
}
