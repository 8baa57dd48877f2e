/*
 * A full-size overlay view that draws one bitmap at a movable left/top offset. The first draw or
 * touch after setBitmap centres the bitmap. In edit mode it adds a frame and a round delete handle
 * on the top left corner. A touch down on the handle reports onDeleteClick, and a touch down on
 * the bitmap reports onEdit then onTop and starts a drag that shifts the offset by each move's
 * delta. All other touches are refused so the parent can offer them to views beneath.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap sticker over the video. It is drawn centred at first and moved by dragging. In edit it
 * also shows a frame and a delete handle at its top left corner. Touches that hit neither the
 * handle nor the bitmap are not taken, so they reach lower stickers and the sticker area.
 */
public class StickerView extends View implements EditableOverlay {

    /** What a touch on the sticker asks of the screen. */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView view);

        void onTop(StickerView view);
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private Bitmap bitmap;
    private boolean inEdit;
    /**
     * This is false until the bitmap has been centred for the current bitmap; setBitmap clears it
     * again.
     */
    private boolean placed;
    /**
     * The bitmap's top left corner, in view coordinates.
     */
    private float left;
    private float top;
    private boolean dragging;
    private float lastX;
    private float lastY;
    private OperationListener operationListener;

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.RED);
        handlePaint.setStrokeWidth(framePaint.getStrokeWidth());
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap is centred again on its next draw or touch.
        placed = false;
        invalidate();
    }

    @Override
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** Centres the bitmap the first time the view has a size. */
    private void place() {
        // Centring waits for a laid-out width. It runs from both onDraw and onTouchEvent, so hit
        // tests see the centred position even before the first draw. A 400x300 view with a 100x40
        // bitmap gives left 150 and top 130.
        if (!placed && bitmap != null && getWidth() > 0) {
            left = (getWidth() - bitmap.getWidth()) / 2f;
            top = (getHeight() - bitmap.getHeight()) / 2f;
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        place();
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), framePaint);
            // The handle is centred on the bitmap's corner, so half of it lies outside the bitmap.
            canvas.drawCircle(left, top, handleRadius, handlePaint);
            float arm = handleRadius / 2;
            canvas.drawLine(left - arm, top - arm, left + arm, top + arm, framePaint);
            canvas.drawLine(left - arm, top + arm, left + arm, top - arm, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested before the bitmap, and only in edit mode. Its circle
                // reaches beyond the bitmap's box.
                if (inEdit && Math.hypot(x - left, y - top) <= handleRadius) {
                    if (operationListener != null) operationListener.onDeleteClick();
                    return true;
                }
                if (!new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()).contains(x, y)) {
                    // Returning false on the down refuses the whole gesture, so the parent looks
                    // for another view to take it.
                    return false;
                }
                if (operationListener != null) {
                    // onEdit runs before onTop, so the listener changes edit state before it
                    // reorders the stickers.
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                dragging = true;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The bitmap moves by the finger's change since the last event, which keeps it
                    // at the same offset under the finger.
                    left += x - lastX;
                    top += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up is claimed only when it ends a drag.
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return dragging;
        }
    }
}
