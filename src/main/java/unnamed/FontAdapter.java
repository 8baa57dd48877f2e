/*
 * A BaseAdapter over an array of asset font paths, where position i is fontFiles[i] as item, id
 * and cell. Each cell is a TextView that shows the same sample text in the typeface loaded from
 * that asset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter of the font grid: one cell per font file under assets, showing a sample in that font.
 * Positions index fontFiles directly.
 */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public int getCount() {
        return fontFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return fontFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused. Every property is set again below, so nothing from its
        // previous position carries over.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText("Abc");
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 16, 8, 16);
        // The typeface is loaded from assets on every bind; nothing caches it between calls.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
        return view;
    }
}
