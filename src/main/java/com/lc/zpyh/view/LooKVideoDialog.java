package com.lc.zpyh.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;

/**
 * Plays a goods video (ShopDetailsActivity's 视频 button) in the platform VideoView, with the goods
 * name above it and a close control. Playback starts when the dialog opens and stops when it closes.
 */
public class LooKVideoDialog extends Dialog {
    private final String videoUrl;
    private final String title;
    private VideoView videoView;

    public LooKVideoDialog(Context context, String videoUrl, String title) {
        super(context, R.style.dialog);
        this.videoUrl = videoUrl;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lookvideo);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        videoView = findViewById(R.id.video_view);
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setOnPreparedListener(mp -> videoView.start());
        // A URL the player cannot open closes the dialog with a toast instead of the system error box.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.show("视频无法播放");
            dismiss();
            return true;
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
