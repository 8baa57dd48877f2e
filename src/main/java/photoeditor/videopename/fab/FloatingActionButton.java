/*
 * A round, indigo button with centred white text that turns lighter while pressed. It is the item
 * type that FloatingActionMenu builds its toggle from.
 */
package photoeditor.videopename.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round button with a word on it, for the FloatingActionMenu. It is lighter while pressed.
 */
public class FloatingActionButton extends TextView {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // The first matching state set wins, so pressed must come before the empty set, which
        // matches every state.
        background.setColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{0xFF7986CB, 0xFF3F51B5}));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // Being clickable lets the view take the pressed state and clicks even before a listener
        // is set.
        setClickable(true);
    }
}
