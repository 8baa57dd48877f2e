package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * Stand-in for the colour picker library: a dialog of colour swatches, the starting colour first.
 * A tap on a swatch reports its colour to the activity and closes the dialog; closing reports the
 * dialog's id. The dialog type, presets and alpha slider of the real picker are not shown.
 */
public final class cwy {
    private static final int[] SWATCHES = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY};

    private cwy() {
    }

    public static a a() {
        return new a();
    }

    /** Builder of one picker. */
    public static final class a {
        private int dialogId;
        private int color = Color.BLACK;

        public a a(int dialogType) {
            return this;
        }

        public a b(boolean showPresets) {
            return this;
        }

        public a c(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public a a(boolean showAlphaSlider) {
            return this;
        }

        public a b(int color) {
            this.color = color;
            return this;
        }

        /** Shows the picker over the activity, which must implement cwz. */
        public void a(Activity activity) {
            final cwz listener = (cwz) activity;
            final Dialog dialog = new Dialog(activity);
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(5);
            grid.setBackgroundColor(Color.DKGRAY);
            int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
            addSwatch(grid, dialog, listener, color, size);
            for (int swatch : SWATCHES) {
                if (swatch != color) addSwatch(grid, dialog, listener, swatch, size);
            }
            dialog.setContentView(grid);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    listener.a(dialogId);
                }
            });
            dialog.show();
        }

        private void addSwatch(ViewGroup grid, final Dialog dialog, final cwz listener, final int swatch, int size) {
            View view = new View(grid.getContext());
            view.setBackgroundColor(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.a(dialogId, swatch);
                    dialog.dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(view, params);
        }
    }
}
