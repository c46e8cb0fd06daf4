/*
 * Stand-in for NiceVideoPlayer (not served): the controller over the video, with its title, a
 * full-screen button and a line that tells when the video cannot play.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * This stub offers only a title, a full-screen button and an error note, while the library's
 * controller also has play, seek and time controls.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private final TextView fullScreenButton;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 16, 24, 16);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenButton = new TextView(context);
        fullScreenButton.setText("全屏");
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setPadding(24, 16, 24, 16);
        fullScreenButton.setOnClickListener(v -> {
            if (player != null) player.enterFullScreen();
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void showError() {
        title.setText(title.getText() + "（无法播放）");
    }
}
