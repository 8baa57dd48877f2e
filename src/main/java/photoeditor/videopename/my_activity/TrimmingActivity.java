/*
 * Lets the user pick a span of a video on a timeline, lay text stickers over it, and run an FFmpeg
 * command that cuts that span with the saved sticker image as a second input. onCreate binds the
 * views, reads the path from the intent extra "videoPath", loads it into the timeline, sets up the
 * banner and reads the frame size. showTextDialog renders typed text to a bitmap and adds it to
 * stickerLayout as a StickerView, and currentStickerView tracks the sticker in edit mode. The done
 * button captures stickerLayout scaled to the frame size, saves it through FileStorage, reads the
 * timeline positions and starts the command. Progress lines drive a dialog, and onFinish stores
 * the output path in FileStorage.outputVideoPath and returns RESULT_OK.
 */
package photoeditor.videopename.my_activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.Date;

import photoeditor.fact.Trim;
import photoeditor.videopename.R;
import photoeditor.videopename.fab.FloatingActionButton;
import photoeditor.videopename.fab.FloatingActionMenu;
import photoeditor.videopename.ld.ld_loader;
import photoeditor.videopename.pd.CircleProgressView;
import photoeditor.videopename.select.SwitchMultiButton;

import unnamed.AppCatalog;
import unnamed.EditableOverlay;
import unnamed.FileStorage;
import unnamed.FontAdapter;
import unnamed.StickerView;

public class TrimmingActivity extends AppCompatActivity implements View.OnClickListener, ColorPickerDialogListener {
    /**
     * Width and height in pixels given to each cell by the color adapter built in showTextDialog.
     */
    private static int colorCellSize = 80;
    ImageView backButton;
    private String videoPath;
    private ImageView doneButton;
    /**
     * Plays the video and supplies the selected span through getLeftPos, getRightPos and
     * getDiffrence.
     */
    private Trim timeLine;
    /**
     * These three are set only in the done handler, in the timeline's units; choosenVideoLength is
     * the duration value in the command and the divisor in onProgress.
     */
    private long startPosition;
    private long endPosition;
    private long choosenVideoLength;
    TextView chooseAnotherText;
    TextView videoNameText;
    /**
     * Tab labels in index order; speedListener maps the index of the chosen label to a setpts
     * value.
     */
    private String[] speedLevels = {"1/2", "1/3", "1/4", "1/5", "1/6"};
    SwitchMultiButton switchMulti;
    String outputFilePath;
    /**
     * Starts at the value speedListener sets for index 0, matching the first label "1/2".
     */
    private String speedLevel = "setpts=2*PTS";
    /**
     * Both stay 0 until readVideoSize decodes a frame; 0 in either makes captureStickerBitmap skip
     * scaling.
     */
    private int videoWidth;
    private int videoHeight;
    private InputMethodManager ipm;
    private EditText editText;
    private LinearLayout fontListLayout;
    private LinearLayout colorListLayout;
    Dialog progressDialog;
    private ImageView ivGravity;
    private ImageView keyboardImage;
    private ImageView doneButtonText;
    private FrameLayout stickerLayout;
    private AdView adView;
    private LinearLayout nativeAdContainer;
    private Typeface typeface;
    /**
     * Asset file names; the font grid gets this same array, so a clicked grid position indexes
     * straight into it.
     */
    String[] fontFiles = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf",
            "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf", "font16.ttf", "font17.ttf", "font18.ttf", "font19.ttf", "font20.ttf",
            "font21.ttf", "font22.ttf", "font23.ttf", "font24.ttf", "font25.ttf", "font26.ttf", "font27.ttf", "font28.ttf", "font29.ttf", "font30.ttf",
            "font31.otf", "font32.otf", "font33.ttf", "font34.ttf", "font35.otf", "font36.otf", "font37.ttf", "font38.otf", "font40.ttf", "font41.ttf",
            "font42.ttf", "font43.otf", "font44.ttf", "font45.ttf", "font46.ttf"};
    private TextView stickerText;
    /**
     * Reset to white each time showTextDialog opens, changed by onColorSelected, and passed to the
     * picker as its starting color.
     */
    private int textColor = Color.WHITE;
    private Bitmap stickerBitmap;
    private int currentSlected = 0;
    ArrayList<Integer> selectedEmoji = new ArrayList<>();
    /**
     * Ids looked up in stickerLayout by hideStickerImages before the overlay is captured.
     */
    private ArrayList<Integer> stickerIds = new ArrayList<>();
    /**
     * Stacking list of added stickers; onDeleteClick removes an entry and onTop moves one to the
     * end.
     */
    private ArrayList<View> stickerViews = new ArrayList<>();
    private CircleProgressView circleProgressView;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton colorFAB;
    private FloatingActionButton fontFAB;
    TextView progressTxt;
    ld_loader ldLoader ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimming);
        getSupportActionBar().hide();
        // findViews must run first, because readVideoPath writes into videoNameText; readVideoPath
        // must come before loadVideo and readVideoSize, which both read videoPath.
        findViews();
        readVideoPath();
        loadVideo();
        setupAds();
        readVideoSize();
    }

    /**
     * Takes the size from a decoded frame. If the path is null or no frame can be read, the
     * exception is swallowed and both fields stay 0. captureStickerBitmap then keeps the overlay at
     * the size it was captured.
     */
    private void readVideoSize() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
            videoHeight = bitmap.getHeight();
            videoWidth = bitmap.getWidth();
        } catch (Exception ex) {

        }
    }


    /**
     * Color-picker result. The color is only previewed on the text being typed here. The sticker
     * text receives it in onDialogDismissed below.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        textColor = color;
        editText.setTextColor(textColor);
    }

    /**
     * Handles every dialog id the same way; the only picker started here uses id 0.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
        stickerText.setTextColor(textColor);

    }

    /**
     * The banner is shown and a request sent only when AppCatalog.shouldShowAds returns true;
     * otherwise GONE also removes its layout space.
     */
    private void setupAds() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adView = findViewById(R.id.adView);
        if (AppCatalog.shouldShowAds(this)) {
            adView.setVisibility(View.VISIBLE);
            final AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public void findViews() {
        chooseAnotherText = findViewById(R.id.choose_another);
        videoNameText = findViewById(R.id.videoname);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.btnDone);
        stickerLayout = findViewById(R.id.fl_Sticker);

        // Touching the sticker area takes every sticker out of edit mode; returning false leaves
        // the event unconsumed so the layout's own handling still runs.
        stickerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stopEditingStickers();
                return false;
            }
        });
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        chooseAnotherText.setOnClickListener(this);
        timeLine = findViewById(R.id.timeLine);
        // setText and setOnSwitchListener return the button, so the calls chain; speedListener is
        // a field initialized during construction, so it is already set when onCreate gets here.
        switchMulti = ((SwitchMultiButton) findViewById(R.id.switchmultibutton4)).setText(speedLevels).setOnSwitchListener(speedListener);
    }

    /**
     * The sticker currently in edit mode, set by selectSticker and by onEdit; both fields are
     * null-checked in stopEditingStickers.
     */
    private StickerView currentStickerView;
    private EditableOverlay currentEditableOverlay;

    /**
     * Called on touches of the sticker area and before the capture in the done handler.
     */
    void stopEditingStickers() {
        if (currentEditableOverlay != null) currentEditableOverlay.setInEdit(false);
        if (currentStickerView != null) currentStickerView.setInEdit(false);
    }

    /**
     * Uri.parse throws on a null string, so a missing intent extra also ends in the toast and
     * finish(); nothing happens if the timeline view is absent.
     */
    private void loadVideo() {
        if (timeLine != null) {
            try {
                timeLine.setVideoURI(Uri.parse(videoPath));
                timeLine.setVideoInformationVisibility(true);
            } catch (Exception e) {
                Toast.makeText(this, "Try another video..", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * The shown name is the text after the last "/": "/sdcard/DCIM/clip.mp4" gives "clip.mp4", and
     * a path with no "/" gives lastIndexOf -1, so the whole string.
     */
    public void readVideoPath() {
        if (getIntent().getStringExtra("videoPath") != null) {
            videoPath = getIntent().getStringExtra("videoPath");
            String videoName = videoPath.substring(videoPath.lastIndexOf("/") + 1);
            videoNameText.setText(videoName);
        }
    }

    private String overlayFilePath;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnDone:

                // Checks run in order: at least one child in stickerLayout, then a video path,
                // then a non-empty selection.
                if (stickerLayout.getChildCount() == 0) {
                    Toast.makeText(this, "Enter Text..", Toast.LENGTH_SHORT).show();
                } else if (videoPath != null) {
                    // Edit mode is cleared and image stickers hidden before the capture, so the
                    // saved overlay reflects the layout in that state.
                    stopEditingStickers();
                    hideStickerImages();
                    // The overlay is written before the selection check, so it is saved even when
                    // the toast below stops the run.
                    saveStickerBitmap();
                    startPosition = timeLine.getLeftPos();
                    endPosition = timeLine.getRightPos();
                    // For example, left 2000 and right 7000 give a length of 5000 in the same
                    // units.
                    choosenVideoLength = endPosition - startPosition;
                    if (timeLine.getDiffrence() == 0) {
                        Toast.makeText(this, "Select Video..", Toast.LENGTH_SHORT).show();
                    } else
                        startTrimming();
                } else
                    Toast.makeText(this, "Select video..", Toast.LENGTH_SHORT).show();
                break;
            case R.id.choose_another:
                finish();
                break;
        }
    }

    /**
     * Keeps the capture in stickerBitmap and hands it to FileStorage.saveBitmap; startTrimming
     * reads the overlay from a path built from FileStorage fields.
     */
    private void saveStickerBitmap() {
        stickerBitmap = captureStickerBitmap();
        FileStorage.saveBitmap(stickerBitmap);
    }

    /**
     * The drawing cache is enabled only for the copy and then turned off again. The result is
     * stretched without filtering to videoWidth x videoHeight, so it lines up pixel for pixel with
     * the video frame. If the frame size is unknown (0), the capture is returned unscaled.
     */
    private Bitmap captureStickerBitmap() {
        stickerLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(stickerLayout.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            bitmap.setConfig(Bitmap.Config.ARGB_8888);

        stickerLayout.setDrawingCacheEnabled(false);
        if (videoWidth == 0 || videoHeight == 0) return bitmap;
        // Width and height are scaled separately: a 1080x1440 capture with a 720x1280 frame is
        // scaled by 2/3 across and by 8/9 down.
        return Bitmap.createScaledBitmap(bitmap, videoWidth, videoHeight, false);
    }

    private void startTrimming() {
        // The output name is "video" plus this timestamp plus ".mp4", in the app folder under
        // FileStorage.rootDir; the pattern changes every second.
        String timeStamp = DateFormat.format("hh_mm_ss_dd_MM_yyyy", new Date()).toString();

        // The overlay image file. It is passed in the command as the second input, after the same
        // option as videoPath.
        overlayFilePath = FileStorage.rootDir + "/" + FileStorage.appFolder + "/" + FileStorage.imageFolder + "/" + FileStorage.overlayFileName;
        outputFilePath = FileStorage.rootDir + "/" + FileStorage.appFolder + "/" + "video" + timeStamp + ".mp4";

        // Obtains the library's FFmpeg instance for this context; the command runs through it
        // asynchronously.
        FFmpeg instance = FFmpeg.getInstance(TrimmingActivity.this);

        // Element order matters: each value follows its option token, startPosition and
        // choosenVideoLength go in as decimal strings, the two inputs are videoPath then
        // overlayFilePath, and outputFilePath is last.
        String[] cmd = new String[]{SecureEnvironment.a("b"), SecureEnvironment.a("n"), startPosition + "", SecureEnvironment.a("o"), choosenVideoLength + "", SecureEnvironment.a("c"), videoPath, SecureEnvironment.a("c"), overlayFilePath, SecureEnvironment.a("p"),
                SecureEnvironment.a("q"), SecureEnvironment.a("f"), SecureEnvironment.a("g"), SecureEnvironment.a("h"), SecureEnvironment.a("i"), SecureEnvironment.a("j")
                , SecureEnvironment.a("k"), SecureEnvironment.a("l"), SecureEnvironment.a("m"), outputFilePath};

        // If a command from this instance is already running, the exception is caught and nothing
        // else happens, so no dialog appears and the activity stays open.
        try {
            instance.execute(cmd, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    // A full-screen, non-cancelable progress dialog, so the user cannot leave while
                    // the command runs.
                    progressDialog = new Dialog(TrimmingActivity.this);
                    progressDialog.setContentView(R.layout.dialog_process);
                    progressDialog.setCancelable(false);
                    progressDialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    // Sizes the dialog window to the display's full pixel width and height read
                    // just above.
                    progressDialog.getWindow().setLayout(width, height);
                    progressTxt = progressDialog.findViewById(R.id.txtprogress);
                    ldLoader= progressDialog.findViewById(R.id.loader);
                    circleProgressView = progressDialog.findViewById(R.id.circleView);
                    // The maximum of 100 matches the percentage values that onProgress passes to
                    // setValue.
                    circleProgressView.setMaxValue(100);
                    AdView adView1 = progressDialog.findViewById(R.id.adView);
                    // The dialog's own banner follows the same shouldShowAds rule as setupAds.
                    if (AppCatalog.shouldShowAds(TrimmingActivity.this)) {
                        adView1.setVisibility(View.VISIBLE);
                        final AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        adView1.loadAd(adRequest);
                    } else {
                        adView1.setVisibility(View.GONE);
                    }
                    // The loader animation starts before the dialog is shown, so it is running
                    // when the dialog appears.
                    ldLoader.start();
                    progressDialog.show();
                }

                @Override
                public void onSuccess(String message) {

                }

                @Override
                public void onProgress(String message) {
                    // Reads the hours, minutes and seconds of the reported time to estimate the progress
                    if (message.startsWith("frame")) {
                        // Worked example: "... time=00:00:05.20 bitrate=..." has its spaces
                        // removed and is split at "bitrate", so the first part ends in "05.20".
                        // The characters from 5 to 3 before the end give "05", the minutes and
                        // hours stand 3 and 6 places before that. This relies on exactly two
                        // digits after the decimal point.
                        String[] replace = message.replace(" ", "").split("bitrate");
                        int l = replace[0].length();
                        String substring = replace[0].substring(l - 5, l - 3);
                        if (substring.startsWith("0")) {
                            substring.replace("0", "");
                        }
                        // Worked example: a part ending in "time=00:01:05.20" gives 0*3600 + 1*60
                        // + 5 = 65 seconds; the fraction after the point is dropped.
                        int seconds = Integer.parseInt(replace[0].substring(l - 11, l - 9)) * 3600
                                + Integer.parseInt(replace[0].substring(l - 8, l - 6)) * 60 + Integer.parseInt(substring);
                        // The result is seconds*100/choosenVideoLength in integer division, so
                        // both must use the same unit. For example, 5 seconds into a 20-second
                        // clip gives 25%. A result of 0% is never shown.
                        if (seconds * 100 / (choosenVideoLength) != 0) {
                            // The text shows the integer percent, while the circle gets the float
                            // division, so 13 of 20 seconds shows "65%" and 65.0.
                            progressTxt.setText(seconds * 100 / (choosenVideoLength) + "%");
                            circleProgressView.setValue((float) (seconds * 100) / (choosenVideoLength));
                        }
                    }
                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onFinish() {
                    // Asks the media scanner to index the new file; nothing is done when the scan
                    // completes.
                    MediaScannerConnection.scanFile(TrimmingActivity.this,
                            new String[]{outputFilePath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {


                                }
                            });
                    progressDialog.dismiss();
                    // The path is stored before setResult and finish, so it is in place by the
                    // time the result is delivered.
                    FileStorage.outputVideoPath = outputFilePath;
                    setResult(RESULT_OK);
                    finish();
                }
            });

        } catch (FFmpegCommandAlreadyRunningException e) {
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super has finished the activity, sets leave_transition for the screen being
        // returned to and no animation for this one.
        overridePendingTransition(R.anim.leave_transition, 0);
    }

    private SwitchMultiButton.Listener speedListener = new SwitchMultiButton.Listener() {
        @Override
        public void onSwitch(int index, String tabText) {
            // Index i sets a factor of i+2: index 1 ("1/3") gives setpts=3*PTS and index 4 ("1/6")
            // gives setpts=6*PTS; any other index leaves speedLevel unchanged.
            switch (index) {
                case 0:
                    speedLevel = "setpts=2*PTS";
                    break;
                case 1:
                    speedLevel = "setpts=3*PTS";
                    break;
                case 2:
                    speedLevel = "setpts=4*PTS";
                    break;
                case 3:
                    speedLevel = "setpts=5*PTS";
                    break;
                case 4:
                    speedLevel = "setpts=6*PTS";
                    break;

            }
        }
    };

    /**
     * Builds a full-screen text entry dialog with color and font buttons; each call creates a new
     * stickerText, which font and color choices then update.
     */
    protected void showTextDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_layout);
        textColor = Color.WHITE;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ipm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type at once into the focused field.
        ipm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        stickerText = new TextView(this);

        editText = dialog.findViewById(R.id.edittext);
        editText.requestFocus();
        fabMenu = dialog.findViewById(R.id.text_menu);

        colorFAB = dialog.findViewById(R.id.fabColor);
        fontFAB = dialog.findViewById(R.id.fabFont);
        // Hides the keyboard, then opens a preset color picker with an alpha slider, so the chosen
        // color can be semi-transparent.
        colorFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // The picker is started with the current textColor. Its result comes back through
                // onColorSelected and onDialogDismissed.
                ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS).setAllowPresets(false).setDialogId(0).setShowAlphaSlider(true).setColor(textColor).show(TrimmingActivity.this);
                fabMenu.close(true);
            }
        });

        fontFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                final Dialog dialog1 = new Dialog(TrimmingActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.text_layout2);
                GridView gridView = dialog1.findViewById(R.id.fontGrid);
                gridView.setAdapter(new FontAdapter(TrimmingActivity.this, fontFiles));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        // The grid position indexes fontFiles; the typeface goes to both the field
                        // being typed in and stickerText.
                        typeface = Typeface.createFromAsset(getAssets(), fontFiles[position]);
                        editText.setTypeface(typeface);
                        stickerText.setTypeface(typeface);
                        dialog1.dismiss();


                    }

                });
                dialog1.show();
                // Attributes are copied from the window after show and widened to MATCH_PARENT, so
                // the font dialog fills the screen.
                WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                Window window3 = dialog1.getWindow();
                layoutParams1.copyFrom(window3.getAttributes());
                layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams1.height = WindowManager.LayoutParams.MATCH_PARENT;
                window3.setAttributes(layoutParams1);
            }
        });
        fontListLayout = dialog.findViewById(R.id.lyfontlist);
        // Both lists start hidden; the keyboard button hides them again when it brings the
        // keyboard back.
        fontListLayout.setVisibility(View.GONE);
        colorListLayout = dialog.findViewById(R.id.lycolorlist);
        colorListLayout.setVisibility(View.GONE);
        final ArrayList<Integer> colors = createColorList();
        new ArrayAdapter<Integer>(getApplicationContext(), android.R.layout.simple_list_item_1, colors) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view;
                view = (TextView) super.getView(position, convertView, parent);
                convertView = view;
                // Each cell is painted with its color, its text is cleared, and it is sized to a
                // colorCellSize square.
                convertView.setBackgroundColor(colors.get(position));
                ((TextView) convertView).setText("");
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
                params.width = colorCellSize;
                params.height = colorCellSize;
                convertView.setLayoutParams(params);
                convertView.requestLayout();
                return convertView;
            }
        };
        keyboardImage = dialog.findViewById(R.id.iv_keyboard);
        keyboardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Shows the keyboard again and hides both option lists.
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                fontListLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
            }
        });

        ivGravity = dialog.findViewById(R.id.iv_gravity);
        doneButtonText = dialog.findViewById(R.id.iv_done);
        final TextView txtEnteredText = dialog.findViewById(R.id.txtEnteredText);
        doneButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for the empty string, so text made only of spaces
                // passes this check.
                if (editText.getText().toString().matches("")) {
                    Toast.makeText(TrimmingActivity.this, "Please enter text First", Toast.LENGTH_SHORT).show();
                } else {
                    ipm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String entredText = editText.getText().toString();
                    if (!entredText.isEmpty()) {
                        txtEnteredText.setText(entredText);
                        txtEnteredText.setTypeface(editText.getTypeface());
                        // Copies typeface, colors and gravity from the edit field so the rendered
                        // image matches what was typed.
                        txtEnteredText.setTextColor(editText.getTextColors());
                        txtEnteredText.setGravity(editText.getGravity());

                        ImageView imageView = new ImageView(TrimmingActivity.this);
                        // renderViewToBitmap uses txtEnteredText's size from its last layout pass,
                        // not a size measured for the new text; a 0 width or height makes
                        // createBitmap throw.
                        imageView.setImageBitmap(renderViewToBitmap(txtEnteredText));
                        AppCatalog.textBitmap = AppCatalog.getBitmap(imageView);
                        // AppCatalog.textBitmap is shared static state: the rendered text is
                        // converted, cropped, and then read below as the new sticker's image.
                        AppCatalog.textBitmap = AppCatalog.cropBitmap(AppCatalog.textBitmap);

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    } else {
                        Toast.makeText(TrimmingActivity.this, "text empty", Toast.LENGTH_SHORT).show();
                    }
                    final StickerView stickerView = new StickerView(TrimmingActivity.this);

                    stickerView.setBitmap(AppCatalog.textBitmap);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

                    // Each sticker fills stickerLayout and is centered, so it is added at full
                    // size; it joins stickerViews and becomes the one in edit mode.
                    stickerLayout.addView(stickerView, layoutParams);

                    stickerViews.add(stickerView);
                    selectSticker(stickerView);
                    stickerView.setOperationListener(new StickerView.OperationListener() {
                        @Override
                        public void onDeleteClick() {
                            // A deleted sticker leaves both the list and the layout.
                            stickerViews.remove(stickerView);
                            stickerLayout.removeView(stickerView);
                        }

                        @Override
                        public void onEdit(StickerView view) {
                            // currentStickerView is non-null here, because selectSticker set it
                            // when this sticker was added.
                            currentStickerView.setInEdit(false);
                            currentStickerView = view;
                            currentStickerView.setInEdit(true);
                        }

                        @Override
                        public void onTop(StickerView view) {
                            // Only stickerViews is reordered: with [A, B, C], onTop(A) gives [B,
                            // C, A]; a sticker already last is left alone.
                            int currentIndex = stickerViews.indexOf(view);
                            if (currentIndex == stickerViews.size() - 1) {
                                return;
                            }
                            StickerView stickerView = (StickerView) stickerViews.remove(currentIndex);
                            stickerViews.add(stickerViews.size(), stickerView);
                        }
                    });
                    // The text dialog closes only after the sticker is added; on empty text it
                    // stays open with the toast.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Set after show so the text dialog window covers the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Clears edit mode on the previous sticker before setting it on the new one.
     */
    private void selectSticker(final StickerView view) {
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
        currentStickerView = view;
        currentStickerView.setInEdit(true);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current width and height.
     */
    private Bitmap renderViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Builds a palette from 19 hues (0 to 360 in steps of 20, so 0 and 360 both give red): full
     * colors, three lighter tints, two darker shades, then grays from value 0 upward in steps of
     * 0.1.
     */
    public static ArrayList<Integer> createColorList() {
        ArrayList<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i <= 360; i += 20) {
            result.add(toHsvColor(i, 1.f, 1.f));
        }
        for (int i = 0; i <= 360; i += 20) {
            result.add(toHsvColor(i, 0.25f, 1.f));
            result.add(toHsvColor(i, 0.5f, 1.f));
            result.add(toHsvColor(i, 0.75f, 1.f));
        }
        for (int i = 0; i <= 360; i += 20) {
            result.add(toHsvColor(i, 1.f, 0.5f));
            result.add(toHsvColor(i, 1.f, 0.75f));
        }
        for (float i = 0; i <= 1; i += 0.1f) {
            result.add(toHsvColor(0, 0, i));
        }
        return result;
    }

    public static int toHsvColor(float h, float s, float v) {
        // Alpha 0xff makes every palette color fully opaque.
        return Color.HSVToColor(0xff, new float[]{h, s, v});
    }

    /**
     * Opens the text dialog; the View argument is not used.
     */
    public void clikcText(View v) {
        showTextDialog();
    }

    private void hideStickerImages() {
        // Ids not found in stickerLayout give null, which fails the instanceof test, so they are
        // skipped; only ImageViews are hidden.
        for (int i = 0; i < stickerIds.size(); i++) {
            View view = stickerLayout.findViewById(stickerIds.get(i));
            if (view instanceof ImageView)
                view.setVisibility(View.GONE);
        }
    }


}
