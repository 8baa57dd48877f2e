package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * App-wide helpers of the text screen: the bitmap of the last text entered, the ad rule and the
 * bitmap operations that turn a rendered text into a sticker.
 */
public final class AppCatalog {
    /** The cropped bitmap of the text last entered; the next sticker shows it. */
    public static Bitmap textBitmap;

    private AppCatalog() {
    }

    /** The app has no purchase flow, so nothing turns the ads off. */
    public static boolean shouldShowAds(Context context) {
        return true;
    }

    /** The bitmap that the ImageView shows, read from its drawable, so it need not be laid out. */
    public static Bitmap getBitmap(ImageView imageView) {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    /**
     * Cuts the bitmap to the box of its non-transparent pixels. A fully transparent bitmap comes
     * back whole.
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) return bitmap;
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
