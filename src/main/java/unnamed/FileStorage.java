package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where the screen's files go: the overlay image under rootDir/appFolder/imageFolder, the trimmed
 * videos under rootDir/appFolder, and the path of the last video made.
 */
public final class FileStorage {
    public static File rootDir = Environment.getExternalStorageDirectory();
    public static String appFolder = "TextOnVideo";
    public static String imageFolder = "images";
    public static String overlayFileName = "overlay.png";
    /** The last video that a trim produced; set when the command finishes. */
    public static String outputVideoPath;

    private FileStorage() {
    }

    /** Writes the bitmap as a PNG to rootDir/appFolder/imageFolder/overlayFileName. */
    public static void saveBitmap(Bitmap bitmap) {
        File folder = new File(new File(rootDir, appFolder), imageFolder);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, overlayFileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("FileStorage", "overlay not saved", e);
        }
    }
}
