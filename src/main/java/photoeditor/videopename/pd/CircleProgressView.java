/*
 * Draws a dark grey ring and a green arc over it whose sweep is value / maxValue of a full turn,
 * starting at the top. Each setter stores its value and redraws the view.
 */
package photoeditor.videopename.pd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the value grows towards the maximum.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float maxValue = 100;
    private float value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset so that the stroke stays inside the view.
        float inset = paint.getStrokeWidth() / 2;
        // The ring fits the smaller side and sits at the top left corner of the view.
        float side = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, side - inset, side - inset);
        paint.setColor(Color.DKGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(Color.GREEN);
        // The fraction is capped at 1, and a maximum of 0 or below draws no arc. With a value of
        // 25 and a maximum of 100, the arc sweeps 90 degrees from -90, the top.
        float fraction = maxValue > 0 ? Math.min(1, value / maxValue) : 0;
        canvas.drawArc(ring, -90, 360 * fraction, false, paint);
    }
}
