package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Full-screen video player of the ad page: plays one video source in a VideoView, with a back
 * button in the upper left that hands over to its OnGoBackListener; pause and resume follow the
 * host's lifecycle.
 */
public class PlayerView extends FrameLayout {

    public interface onGoBackListener {
        void onClickGoBack(PlayerView playerView);
    }

    private final VideoView videoView;
    private onGoBackListener goBackListener;
    private int pausedPosition;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        int size = (int) (getResources().getDisplayMetrics().density * 48);
        addView(back, new LayoutParams(size, size, Gravity.START | Gravity.TOP));
        back.setOnClickListener(v -> {
            if (goBackListener != null) {
                goBackListener.onClickGoBack(this);
            }
        });
    }

    public void setOnGoBackListener(onGoBackListener listener) {
        this.goBackListener = listener;
    }

    /** When enabled, touches on the video reach the view's click listener. */
    public void setGestureEnabled(boolean enabled) {
        videoView.setClickable(!enabled);
    }

    public void setVideoSource(String source) {
        videoView.setVideoPath(source);
    }

    public void start() {
        videoView.start();
    }

    public void onPause() {
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        videoView.seekTo(pausedPosition);
        videoView.start();
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }
}
