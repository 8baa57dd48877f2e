/*
 * A row of equal-width tabs drawn from texts. The selected tab is filled orange with white text,
 * and the others are outlined with orange text. A finger lifted over a tab selects it, redraws the
 * row and passes the index and text to the listener.
 */
package photoeditor.videopename.select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of tabs of which one is selected, the first at the start. A tap on a tab selects it and
 * tells the listener.
 */
public class SwitchMultiButton extends View {

    public interface Listener {
        void onSwitch(int index, String tabText);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * An empty array rather than null lets onDraw and onTouchEvent guard on its length.
     */
    private String[] texts = {};
    private int selected;
    private Listener listener;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SwitchMultiButton setText(String... texts) {
        this.texts = texts;
        // Selection goes back to the first tab each time the texts change, without telling the
        // listener.
        selected = 0;
        invalidate();
        return this;
    }

    public SwitchMultiButton setOnSwitchListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (texts.length == 0) return;
        float tab = getWidth() / (float) texts.length;
        // This baseline centres the text vertically, since ascent is negative and descent is
        // positive.
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < texts.length; i++) {
            paint.setStyle(i == selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(0xFFFF9800);
            canvas.drawRect(tab * i, 0, tab * (i + 1), getHeight(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selected ? Color.WHITE : 0xFFFF9800);
            canvas.drawText(texts[i], tab * i + tab / 2, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no tabs or no width, the touch is refused so it can reach the views beneath.
        if (texts.length == 0 || getWidth() == 0) return false;
        // Every other action is still taken (true), which is what makes the ACTION_UP arrive.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // With a width of 500 and five tabs, x = 250 gives (int) (1250 / 500) = 2, the third
            // tab. The clamp covers a finger lifted outside the view.
            int index = (int) (event.getX() * texts.length / getWidth());
            selected = Math.max(0, Math.min(texts.length - 1, index));
            invalidate();
            // The listener is called even when the tab was already selected.
            if (listener != null) listener.onSwitch(selected, texts[selected]);
        }
        return true;
    }
}
