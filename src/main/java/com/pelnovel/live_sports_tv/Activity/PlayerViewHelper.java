package com.pelnovel.live_sports_tv.Activity;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Ties a YouTubePlayerView to the lifecycle of the screen that shows it, so the player pauses when
 * the screen stops and is released when it is destroyed.
 */
public final class PlayerViewHelper {
    private PlayerViewHelper() {
    }

    /**
     * The player view must already be attached to a context.
     */
    public static void initialize(YouTubePlayerView playerView) {
        Context context = playerView.getContext();
        // Unwraps ContextWrapper layers until a LifecycleOwner is found. If none is found, the
        // cast below throws ClassCastException.
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((LifecycleOwner) context).getLifecycle().addObserver(playerView);
    }
}
