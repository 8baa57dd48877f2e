/*
 * Shows a video with a two-handle range bar beneath it and an optional text line, and keeps the
 * chosen range in whole seconds. setVideoURI must run first. It reads the video's length through
 * MediaMetadataRetriever, resets the range to 0..duration and starts playback. The inner RangeBar
 * reads and writes the outer leftPos, rightPos and duration directly, mapping seconds to pixels
 * and back. Every change goes through rangeChanged, which rewrites the text and redraws the bar,
 * and callers read the result through the getters.
 */
package photoeditor.fact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.IOException;
import java.util.Locale;

/**
 * The video timeline: the video above, a bar with two handles that pick the range below it, and a
 * line with the range's start, end and length. Positions are in whole seconds; the range starts as
 * the whole video.
 */
public class Trim extends LinearLayout {
    private final VideoView videoView;
    private final RangeBar rangeBar;
    private final TextView infoText;
    /**
     * Length in whole seconds; it stays 0 until setVideoURI runs, and RangeBar guards its
     * divisions against that 0.
     */
    private int duration;
    /**
     * The handles keep 0 <= leftPos <= rightPos <= duration, because each drag clamps against the
     * other handle and against the ends.
     */
    private int leftPos;
    private int rightPos;

    public Trim(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        videoView = new VideoView(context);
        // Height 0 with weight 1 lets the video take all the height left after the bar and the
        // text line.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        rangeBar = new RangeBar(context);
        addView(rangeBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        infoText.setVisibility(GONE);
        addView(infoText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * density)));
    }

    /** Shows the video and reads its length; the range becomes the whole video. */
    public void setVideoURI(Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            // Milliseconds are cut to whole seconds, so 20000 gives 20 and 1999 gives 1. If the
            // key is missing, extractMetadata gives null and parseLong throws
            // NumberFormatException, which nothing here catches.
            duration = (int) (Long.parseLong(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } finally {
            // The retriever is released even when reading fails, so an exception leaves the old
            // range and video untouched.
            retriever.release();
        }
        leftPos = 0;
        rightPos = duration;
        videoView.setVideoURI(uri);
        videoView.start();
        rangeChanged();
    }

    public void setVideoInformationVisibility(boolean visible) {
        infoText.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getLeftPos() {
        return leftPos;
    }

    public int getRightPos() {
        return rightPos;
    }

    /**
     * The range's length in seconds; it is never negative while the handle clamping holds, and it
     * is 0 when both handles meet.
     */
    public int getDiffrence() {
        return rightPos - leftPos;
    }

    private void rangeChanged() {
        // With leftPos 0 and rightPos 20 this gives "00:00 - 00:20 (00:20)"; it is updated even
        // while the line is hidden.
        infoText.setText(String.format(Locale.US, "%s - %s (%s)",
                clock(leftPos), clock(rightPos), clock(getDiffrence())));
        rangeBar.invalidate();
    }

    private static String clock(int seconds) {
        // Minutes are not wrapped into hours, so 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The bar with the two handles; a touch takes the nearer handle and drags it. */
    private class RangeBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float handleRadius;
        /** 0 when no handle is dragged, -1 for the left one, 1 for the right one. */
        private int dragged;

        RangeBar(Context context) {
            super(context);
            handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        }

        /**
         * The track is inset by handleRadius at each end so that whole handles stay inside the
         * view. With width 424, radius 12 and duration 20, 10 seconds maps to 12 + 400 * 10 / 20 =
         * 212.
         */
        private float toX(int seconds) {
            float length = getWidth() - 2 * handleRadius;
            return handleRadius + (duration == 0 ? 0 : length * seconds / duration);
        }

        /**
         * This is the inverse of toX, rounded to the nearest second and clamped to 0..duration, so
         * 212 gives back 10 and any x past the right end gives duration. Before layout, when
         * length <= 0, it gives 0.
         */
        private int toSeconds(float x) {
            float length = getWidth() - 2 * handleRadius;
            if (length <= 0) return 0;
            int seconds = Math.round((x - handleRadius) * duration / length);
            return Math.max(0, Math.min(duration, seconds));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float y = getHeight() / 2f;
            paint.setStrokeWidth(handleRadius / 2);
            paint.setColor(Color.GRAY);
            canvas.drawLine(handleRadius, y, getWidth() - handleRadius, y, paint);
            paint.setColor(Color.YELLOW);
            canvas.drawLine(toX(leftPos), y, toX(rightPos), y, paint);
            canvas.drawCircle(toX(leftPos), y, handleRadius, paint);
            canvas.drawCircle(toX(rightPos), y, handleRadius, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The nearer handle is taken, and a tie goes to the left one.
                    dragged = Math.abs(x - toX(leftPos)) <= Math.abs(x - toX(rightPos)) ? -1 : 1;
                    // When both handles share a point the tie would always take the left handle,
                    // so a touch right of them takes the right one to let the range widen
                    // rightwards.
                    if (leftPos == rightPos && x > toX(rightPos)) dragged = 1;
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // ACTION_UP also applies its position, so a down and up with no move still
                    // sets the dragged handle to the lift point.
                    int seconds = toSeconds(x);
                    if (dragged < 0) {
                        leftPos = Math.min(seconds, rightPos);
                    } else if (dragged > 0) {
                        rightPos = Math.max(seconds, leftPos);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) dragged = 0;
                    rangeChanged();
                    return true;
                default:
                    // Any other action, such as ACTION_CANCEL, drops the drag without moving a
                    // handle.
                    dragged = 0;
                    return true;
            }
        }
    }
}
