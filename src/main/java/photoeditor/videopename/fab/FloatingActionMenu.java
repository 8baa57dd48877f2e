/*
 * A vertical LinearLayout that treats its inflated children as the menu items and adds its own
 * toggle button after them. After inflation only the toggle shows. The toggle flips the opened
 * flag, switches its label between "+" and the multiplication sign, and shows or hides the other
 * children. close can also be called from outside, with or without a fade.
 */
package photoeditor.videopename.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of FloatingActionButtons under a toggle button of its own. It starts closed, with only
 * the toggle shown; the toggle opens and closes it.
 */
public class FloatingActionMenu extends LinearLayout {
    private FloatingActionButton toggle;
    private boolean opened;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toggle = new FloatingActionButton(getContext(), null);
        toggle.setText("+");
        toggle.setTextSize(24);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(toggle, new LayoutParams(size, size));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) close(true);
                else open();
            }
        });
        // The children start hidden to match opened being false.
        showButtons(false);
    }

    private void open() {
        opened = true;
        toggle.setText("\u00d7");
        showButtons(true);
    }

    /**
     * With animate, each shown item fades out over 150 ms and only then becomes GONE. Its alpha is
     * put back to 1 so that the next open shows it opaque.
     */
    public void close(boolean animate) {
        opened = false;
        toggle.setText("+");
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // The toggle always stays, and items that are already hidden are skipped so they are
            // not faded again.
            if (child == toggle || child.getVisibility() != VISIBLE) continue;
            if (animate) {
                child.animate().alpha(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(GONE);
                        child.setAlpha(1);
                    }
                });
            } else {
                child.setVisibility(GONE);
            }
        }
    }

    private void showButtons(boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != toggle) child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
