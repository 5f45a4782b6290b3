package playerui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnovel.live_sports_tv.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

/**
 * The app's own controls for a YouTubePlayerView, built from R.layout.custom_player_ui: a bar with a
 * play/pause button and the library's seek bar, a LIVE badge, a shade shown while paused, a
 * full-screen button and a line with the player's state. The caller picks which parts show and
 * installs rootView with setCustomPlayerUi.
 */
public class CustomUiController extends AbstractYouTubePlayerListener {
    public final View rootView;
    public final YouTubePlayerSeekBar seekBarView;
    /** The shade over the video while it is paused (only when shadeWhenPaused). */
    public final View overlayView;
    /** The LIVE badge. */
    public final View liveBadge;
    /** The bar with the play/pause button and the seek bar. */
    public final View controlsBar;
    /** The full-screen button. */
    public final View fullScreenButton;
    /** The line that shows the player's state. */
    public final TextView stateView;
    /** Whether the shade shows while the video is paused. */
    public boolean shadeWhenPaused = true;

    private final YouTubePlayerView playerView;
    private final YouTubePlayer player;
    private final Button playPauseButton;
    private boolean playing;

    /**
     * Inflates with attachToRoot false, so nothing shows until the caller installs rootView. Every
     * findViewById here expects its id in custom_player_ui.
     */
    public CustomUiController(YouTubePlayerView playerView, YouTubePlayer player) {
        this.playerView = playerView;
        this.player = player;
        rootView = LayoutInflater.from(playerView.getContext()).inflate(R.layout.custom_player_ui, playerView, false);
        seekBarView = rootView.findViewById(R.id.player_seek_bar);
        overlayView = rootView.findViewById(R.id.player_overlay);
        liveBadge = rootView.findViewById(R.id.player_live_badge);
        controlsBar = rootView.findViewById(R.id.player_controls);
        fullScreenButton = rootView.findViewById(R.id.player_fullscreen);
        stateView = rootView.findViewById(R.id.player_state);
        playPauseButton = rootView.findViewById(R.id.player_play_pause);
    }

    /**
     * Hands the player's events to these controls and the seek bar and wires the buttons. With
     * seekable false (a live stream) dragging the seek bar does not move playback.
     */
    public void configure(final boolean seekable) {
        player.addListener(this);
        // The seek bar is a player listener too; without this it gets no time or duration updates
        // to draw.
        player.addListener(seekBarView);
        seekBarView.setYoutubePlayerSeekBarListener(time -> {
            // seekable is captured when configure runs, so changing it takes another configure
            // call.
            if (seekable) {
                player.seekTo(time);
            }
        });
        playPauseButton.setOnClickListener(v -> {
            // playing stays false until the first state event, so a tap before any event calls
            // play.
            if (playing) {
                player.pause();
            } else {
                player.play();
            }
        });
        fullScreenButton.setOnClickListener(v -> playerView.toggleFullScreen());
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // BUFFERING counts as playing, so a tap while buffering pauses rather than calling play
        // again.
        playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
        playPauseButton.setText(playing ? R.string.player_pause : R.string.player_play);
        // Only PAUSED shows the shade. ENDED, BUFFERING and the other states hide it, and so does
        // shadeWhenPaused being false.
        overlayView.setVisibility(shadeWhenPaused && state == PlayerConstants.PlayerState.PAUSED ? View.VISIBLE : View.GONE);
        // Shows the enum constant's name, such as PLAYING or UNSTARTED, not a translated text.
        stateView.setText(state.name());
    }
}
