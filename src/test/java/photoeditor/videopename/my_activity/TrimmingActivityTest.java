/*
 * Robolectric tests of TrimmingActivity and its helpers. Before each test, a 20-second video with
 * one 64x48 frame is registered. The screen is launched through its manifest entry, and then views
 * are clicked or sent raw MotionEvents, with the main looper idled so that posted work, toasts and
 * dialogs settle. The tests cover the name and timeline, finishing paths, speed tabs, text
 * stickers with colour and font, sticker editing by touch, the Done checks, saving the overlay and
 * running the command, plus AppCatalog.cropBitmap and Trim's clamping.
 */
package photoeditor.videopename.my_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import photoeditor.fact.Trim;
import photoeditor.videopename.R;
import photoeditor.videopename.select.SwitchMultiButton;
import unnamed.AppCatalog;
import unnamed.FileStorage;
import unnamed.StickerView;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the pixel and crop
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrimmingActivityTest {
    private static final String VIDEO = "/sdcard/DCIM/holiday.mp4";
    private static final int FRAME_WIDTH = 64;
    private static final int FRAME_HEIGHT = 48;

    @Before
    public void registerVideo() {
        Context context = RuntimeEnvironment.getApplication();
        // 20000 ms of metadata becomes a 20-second timeline in Trim.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.parse(VIDEO)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        // This frame's 64x48 size is what the saved overlay is expected to match.
        ShadowMediaMetadataRetriever.addFrame(VIDEO, 1,
                Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888));
        // The video tool's task runs in the caller's thread; its result still comes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the screen as the host does: the launcher entry of the manifest, with the extra. */
    private static TrimmingActivity launch(String videoPath) {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the app's launcher entry, so the manifest must list this screen as
        // the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (videoPath != null) intent.putExtra("videoPath", videoPath);
        // setup runs create, start, resume and the visible steps, so the views are measured before
        // touches are sent.
        TrimmingActivity activity = Robolectric.buildActivity(TrimmingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestToast() {
        // Posted toasts appear only once the looper runs.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down and event times are both now, and metaState is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    private static Dialog openTextDialog(TrimmingActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text contains "Add text" is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, "Add text", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static StickerView addText(TrimmingActivity activity, String text) {
        Dialog dialog = openTextDialog(activity);
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        FrameLayout stickers = activity.findViewById(R.id.fl_Sticker);
        return (StickerView) stickers.getChildAt(stickers.getChildCount() - 1);
    }

    private static boolean inEdit(StickerView sticker) {
        // inEdit is private in StickerView, so it is read by reflection.
        return ReflectionHelpers.getField(sticker, "inEdit");
    }

    /** Centre of the sticker's bitmap, which is drawn centred in the sticker area until dragged. */
    private static float[] centre(StickerView sticker) {
        // The view's centre is the bitmap's centre only while place() has centred it and nothing
        // has dragged it.
        return new float[]{sticker.getWidth() / 2f, sticker.getHeight() / 2f};
    }

    private static boolean hasPixel(Bitmap bitmap, int red, int green, int blue) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // Only fully opaque pixels with exact channels count, so antialiased edge pixels
                // do not match.
                if (Color.alpha(pixel) == 255 && Color.red(pixel) == red && Color.green(pixel) == green
                        && Color.blue(pixel) == blue) return true;
            }
        }
        return false;
    }

    @Test
    public void videoPathShowsItsNameAndTheTimelineSpansTheVideo() {
        TrimmingActivity activity = launch(VIDEO);
        assertEquals("holiday.mp4", ((TextView) activity.findViewById(R.id.videoname)).getText().toString());
        Trim timeLine = activity.findViewById(R.id.timeLine);
        assertEquals(0, timeLine.getLeftPos());
        // The right handle starts at the video's end: 20000 ms becomes 20 s.
        assertEquals(20, timeLine.getRightPos());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noVideoPathAsksForAnotherVideoAndFinishes() {
        TrimmingActivity activity = launch(null);
        assertEquals("Try another video..", latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndChooseAnotherFinish() {
        TrimmingActivity activity = launch(VIDEO);
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        activity = launch(VIDEO);
        activity.findViewById(R.id.choose_another).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedTabTapReachesTheListener() {
        TrimmingActivity activity = launch(VIDEO);
        SwitchMultiButton speeds = activity.findViewById(R.id.switchmultibutton4);
        // The tap lands at 2.5 fifths of the width, so with five tabs the index is (int) 2.5 = 2.
        tap(speeds, speeds.getWidth() * 2.5f / 5, speeds.getHeight() / 2f);
        assertEquals("setpts=4*PTS", ReflectionHelpers.getField(activity, "speedLevel"));
    }

    @Test
    public void textBecomesACroppedStickerInEdit() {
        TrimmingActivity activity = launch(VIDEO);
        Dialog dialog = openTextDialog(activity);
        // Done with empty input shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.iv_done).performClick();
        assertEquals("Please enter text First", latestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hello");
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        FrameLayout stickers = activity.findViewById(R.id.fl_Sticker);
        assertEquals(1, stickers.getChildCount());
        StickerView sticker = (StickerView) stickers.getChildAt(0);
        assertTrue(inEdit(sticker));
        Bitmap text = AppCatalog.textBitmap;
        assertSame(text, ReflectionHelpers.getField(sticker, "bitmap"));
        View preview = dialog.findViewById(R.id.txtEnteredText);
        // The cropped bitmap is smaller than the preview in both directions, which shows that the
        // crop removed a transparent margin.
        assertTrue(text.getWidth() < preview.getWidth() && text.getHeight() < preview.getHeight());
        assertTrue(hasPixel(text, 255, 255, 255));
    }

    @Test
    public void pickedColourDrawsTheNextSticker() {
        TrimmingActivity activity = launch(VIDEO);
        Dialog dialog = openTextDialog(activity);
        dialog.findViewById(R.id.fabColor).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView palette = picker.findViewById(com.jaredrummler.android.colorpicker.R.id.gridView);
        // The first material colour is found in the palette by its adapter item, and its panel is
        // clicked.
        int red = ColorPickerDialog.MATERIAL_COLORS[0];
        for (int i = 0; i < palette.getCount(); i++) {
            if ((Integer) palette.getAdapter().getItem(i) == red) {
                palette.getAdapter().getView(i, null, palette).findViewById(
                        com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view).performClick();
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(picker.isShowing());
        EditText editText = dialog.findViewById(R.id.edittext);
        assertEquals(red, editText.getCurrentTextColor());
        editText.setText("Red");
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        assertTrue(hasPixel(AppCatalog.textBitmap, Color.red(red), Color.green(red), Color.blue(red)));
        // No white pixel remains, so the text was drawn only in the picked colour.
        assertFalse(hasPixel(AppCatalog.textBitmap, 255, 255, 255));
    }

    @Test
    public void pickedFontChangesTheInputTypeface() {
        TrimmingActivity activity = launch(VIDEO);
        Dialog dialog = openTextDialog(activity);
        EditText editText = dialog.findViewById(R.id.edittext);
        Typeface before = editText.getTypeface();
        dialog.findViewById(R.id.fabFont).performClick();
        idle();
        Dialog fonts = ShadowDialog.getLatestDialog();
        GridView grid = fonts.findViewById(R.id.fontGrid);
        assertEquals(activity.fontFiles.length, grid.getAdapter().getCount());
        // Position 4 is clicked, with id 4, matching FontAdapter's ids.
        grid.performItemClick(null, 4, 4);
        idle();
        assertFalse(fonts.isShowing());
        assertNotNull(editText.getTypeface());
        assertNotSame(before, editText.getTypeface());
    }

    @Test
    public void stickersAreEditedRaisedDeletedAndLeftByTouch() {
        TrimmingActivity activity = launch(VIDEO);
        FrameLayout stickers = activity.findViewById(R.id.fl_Sticker);
        StickerView first = addText(activity, "One");
        Bitmap firstBitmap = AppCatalog.textBitmap;
        // The first sticker is dragged down, out from under the second.
        float[] centre = centre(first);
        touch(stickers, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(stickers, MotionEvent.ACTION_MOVE, centre[0], centre[1] + 60);
        touch(stickers, MotionEvent.ACTION_UP, centre[0], centre[1] + 60);
        StickerView second = addText(activity, "Two");
        assertTrue(inEdit(second));
        assertFalse(inEdit(first));

        // A tap on the moved first sticker puts it in edit, takes the second out of edit, and
        // moves the first to the end of stickerViews.
        tap(stickers, centre[0], centre[1] + 60);
        assertTrue(inEdit(first));
        assertFalse(inEdit(second));
        List<View> order = ReflectionHelpers.getField(activity, "stickerViews");
        assertSame(first, order.get(order.size() - 1));

        // A touch that hits no sticker ends editing.
        tap(stickers, 2, 2);
        assertFalse(inEdit(first));
        assertFalse(inEdit(second));

        // The delete handle sits on the bitmap's top left corner and works in edit only.
        float handleX = centre[0] - firstBitmap.getWidth() / 2f;
        float handleY = centre[1] + 60 - firstBitmap.getHeight() / 2f;
        // With nothing in edit, a tap here deletes nothing.
        tap(stickers, handleX, handleY);
        assertEquals(2, stickers.getChildCount());
        tap(stickers, centre[0], centre[1] + 60);
        tap(stickers, handleX, handleY);
        assertEquals(1, stickers.getChildCount());
        assertSame(second, stickers.getChildAt(0));
    }

    @Test
    public void doneWithoutStickerAsksForText() {
        TrimmingActivity activity = launch(VIDEO);
        activity.findViewById(R.id.btnDone).performClick();
        assertEquals("Enter Text..", latestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void doneWithAnEmptyRangeAsksForVideo() {
        TrimmingActivity activity = launch(VIDEO);
        addText(activity, "Hi");
        Trim timeLine = activity.findViewById(R.id.timeLine);
        View bar = timeLine.getChildAt(1);
        // A down near the right end takes the right handle, and an up at x 0 drags it to the left
        // handle's 0, leaving an empty range.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f);
        assertEquals(0, timeLine.getDiffrence());
        activity.findViewById(R.id.btnDone).performClick();
        assertEquals("Select Video..", latestToast());
        assertFalse(activity.isFinishing());
    }

    private static Bitmap savedOverlay() throws IOException {
        // This is the same path that FileStorage.saveBitmap writes.
        File overlay = new File(FileStorage.rootDir + "/" + FileStorage.appFolder + "/"
                + FileStorage.imageFolder + "/" + FileStorage.overlayFileName);
        try (FileInputStream in = new FileInputStream(overlay)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void doneSavesTheOverlayRunsTheCommandAndReturnsTheVideo() throws IOException {
        TrimmingActivity activity = launch(VIDEO);
        addText(activity, "Hi");
        // The field is cleared so that the later check sees a value set by this run.
        FileStorage.outputVideoPath = null;
        activity.findViewById(R.id.btnDone).performClick();

        Bitmap saved = savedOverlay();
        // The overlay is saved at the registered frame's 64x48 size.
        assertEquals(FRAME_WIDTH, saved.getWidth());
        assertEquals(FRAME_HEIGHT, saved.getHeight());
        // The progress dialog is still open because the task's result only comes through the main
        // looper.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNotNull(progress.findViewById(R.id.circleView));

        // Idling delivers the result, which closes the progress dialog, sets the output path, sets
        // RESULT_OK and finishes the screen.
        idle();
        assertFalse(progress.isShowing());
        assertTrue(FileStorage.outputVideoPath.startsWith(FileStorage.rootDir + "/" + FileStorage.appFolder + "/video"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithAnUndecodableFrameKeepsTheOverlayAtTheScreenSize() throws IOException {
        // No frame is registered for this path, so no frame can be decoded and the overlay keeps
        // the sticker area's width.
        String video = "/sdcard/DCIM/noframe.mp4";
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        TrimmingActivity activity = launch(video);
        addText(activity, "Hi");
        activity.findViewById(R.id.btnDone).performClick();
        idle();
        assertEquals(activity.findViewById(R.id.fl_Sticker).getWidth(), savedOverlay().getWidth());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void adsFollowTheAdRule() {
        TrimmingActivity activity = launch(VIDEO);
        // Visibility is checked against AppCatalog.shouldShowAds rather than a fixed value.
        int expected = AppCatalog.shouldShowAds(activity) ? View.VISIBLE : View.GONE;
        assertEquals(expected, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void colourListHas124OpaqueColours() {
        ArrayList<Integer> colours = TrimmingActivity.createColorList();
        assertEquals(124, colours.size());
        for (int colour : colours) assertEquals(255, Color.alpha(colour));
    }

    @Test
    public void cropBitmapCutsToTheVisibleBox() {
        // A blue pixel at (3, 2) and an alpha-1 pixel at (12, 7) give a box from x 3 to 12 and y 2
        // to 7. That is 10 by 6, with blue at its origin, and alpha 1 already counts as visible.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(3, 2, Color.BLUE);
        bitmap.setPixel(12, 7, 0x01000000);
        Bitmap cropped = AppCatalog.cropBitmap(bitmap);
        assertEquals(10, cropped.getWidth());
        assertEquals(6, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(0, 0));

        Bitmap empty = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap comes back as the same instance.
        assertSame(empty, AppCatalog.cropBitmap(empty));
    }

    @Test
    public void trimHandlesStayWithinTheVideoAndDoNotCross() {
        Trim timeLine = launch(VIDEO).findViewById(R.id.timeLine);
        View bar = timeLine.getChildAt(1);
        float y = bar.getHeight() / 2f;
        // The left handle is dragged past the right end: it stops at the right handle.
        touch(bar, MotionEvent.ACTION_DOWN, 0, y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 2, y);
        assertEquals(20, timeLine.getLeftPos());
        // At half the width, (W/2 - r) * 20 / (W - 2r) is exactly 10.
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y);
        assertEquals(10, timeLine.getLeftPos());
        // The right handle is dragged before the start: it stops at the left handle.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth(), y);
        touch(bar, MotionEvent.ACTION_UP, -bar.getWidth(), y);
        assertEquals(10, timeLine.getRightPos());
        assertEquals(0, timeLine.getDiffrence());
    }
}
