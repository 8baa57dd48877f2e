/*
 * Draws three dots side by side whose sizes follow a phase that an endless ValueAnimator moves
 * from 0 to 3. Each frame sets the phase and redraws the view. The animator is created on the
 * first start() and dropped on detach.
 */
package photoeditor.videopename.ld;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loader: three dots whose sizes rise and fall in turn once start() is called.
 */
public class ld_loader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public ld_loader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        // Repeated calls do nothing while an animator exists.
        if (animator != null) return;
        // The phase sweeps 0 to 3 linearly every 900 ms and then restarts, one unit per dot.
        animator = ValueAnimator.ofFloat(0, 3);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the field lets a later start() build a new animator after the view is attached
        // again.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float maxRadius = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Dot i is largest when phase equals i + 0.5. Taking min(distance, 3 - distance) wraps
            // the distance so that the end of a cycle flows into the start. At phase 2.9, dot 0
            // has distance 2.4, which wraps to 0.6, giving scale 0.4; the scale never falls below
            // 0.3.
            float distance = Math.abs(phase - i - 0.5f);
            float scale = Math.max(0.3f, 1 - Math.min(distance, 3 - distance));
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
