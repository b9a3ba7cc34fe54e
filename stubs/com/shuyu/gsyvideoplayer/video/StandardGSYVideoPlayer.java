// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a small working replacement written from the
// app's calls, not the library's code. A FrameLayout around android.widget.VideoView; tap toggles
// pause, the corner button opens a full-screen copy.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private final VideoView videoView;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean lockLand;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        videoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    togglePause(videoView);
                }
                return true;
            }
        });
        PLAYERS.add(new WeakReference<>(this));
    }

    private static void togglePause(VideoView v) {
        if (v.isPlaying()) {
            v.pause();
        } else {
            v.start();
        }
    }

    /** @param cacheWithPlay kept for the API; nothing is cached here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return url != null;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Plays the same video from the current position in a full-screen dialog; closing it returns here. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar argument is ignored here, while the library uses it to decide whether to
        // hide the action bar; only statusBar has an effect, choosing the dialog theme below.
        if (url == null) {
            return;
        }
        final int position = videoView.getCurrentPosition();
        final boolean wasPlaying = videoView.isPlaying();
        videoView.pause();
        final Activity activity = findActivity(context);
        final int oldOrientation = activity != null ? activity.getRequestedOrientation() : 0;
        if (activity != null && lockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        int theme = statusBar ? android.R.style.Theme_Black_NoTitleBar
                : android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        // The full-screen copy lives in a Dialog here; the library instead adds a new player view
        // over the activity's content view. Here a second VideoView opens the same URL again and
        // seeks to the saved position.
        Dialog dialog = new Dialog(context, theme);
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.BLACK);
        final VideoView full = new VideoView(context);
        box.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (title != null) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextColor(Color.WHITE);
            box.addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        full.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    togglePause(full);
                }
                return true;
            }
        });
        dialog.setContentView(box);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                int at = full.getCurrentPosition();
                boolean playing = full.isPlaying();
                full.stopPlayback();
                if (activity != null && lockLand) {
                    activity.setRequestedOrientation(oldOrientation);
                }
                videoView.seekTo(at);
                if (playing) {
                    videoView.start();
                }
            }
        });
        full.setVideoURI(Uri.parse(url));
        full.seekTo(position);
        if (wasPlaying) {
            full.start();
        }
        dialog.show();
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Kept for the API: there is no sensor-driven rotation here. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** Kept for the API: full screen opens without animation here. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** Kept for the API: there is no lock button here. */
    public void setNeedLockFull(boolean needLockFull) {
    }

    /** Full screen is shown in landscape when set. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Stops every player. */
    public static void releaseAllVideos() {
        Iterator<WeakReference<StandardGSYVideoPlayer>> it = PLAYERS.iterator();
        while (it.hasNext()) {
            StandardGSYVideoPlayer p = it.next().get();
            if (p == null) {
                it.remove();
            } else {
                p.videoView.stopPlayback();
            }
        }
    }
}
