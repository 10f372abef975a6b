/*
 * Runs the photo editing screen. It loads the image named by the intent's "path" extra into a
 * PhotoEditorView, builds a PhotoEditor over it, and sends tool fragment, dialog and bottom-sheet
 * callbacks back into that editor or into the currently selected text or image view. Selection
 * callbacks from the editor store the touched view in fields such as textViewMain, border,
 * imageViewMain and viewMain. The formatting, colour, opacity and rotation callbacks then act on
 * whatever those fields hold. Four counters (countMain, countText, countPhoto, countOverplay)
 * record which bottom panel is active, so repeated taps do not replay the same panel animation.
 * Shape editing and cropping hand the image over through static Utils fields and return a new path
 * through an activity result, and saving writes the composed image to the cache directory before
 * opening SaveImageActivity.
 */
package com.brabetra.shapeeditor.photoeditor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.ImageCropActivity;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.SaveImageActivity;
import com.brabetra.shapeeditor.adapter.PhotoEditorAdapter;
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.adapter.ColorAdapter;
import com.brabetra.shapeeditor.photoeditor.dialog.DiscardDialog;
import com.brabetra.shapeeditor.photoeditor.dialog.LoadingDialog;
import com.brabetra.shapeeditor.photoeditor.fragment.AddTextBottomSheet;
import com.brabetra.shapeeditor.photoeditor.fragment.ColorFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.EmojiFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.OverlaysFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.TextEditorDialog;
import com.brabetra.shapeeditor.photoeditor.fragment.stickers.StickersFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.AngleStickyFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.BeardFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.CapsStickyFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.CrownStickyFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.FemaleHairFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.GlassesFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.HairStickyFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.MeowStickyFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.SixPacksFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.SoccerFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.tatoos.StickerFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FontFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FormatTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.HightLightTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.SpacingTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.tuneimage.TuneFragment;
import com.brabetra.shapeeditor.photoeditor.interfaces.AddTextCallBacks;
import com.brabetra.shapeeditor.photoeditor.interfaces.ColorFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.FontFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.FormatTextFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.HightLightFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlayListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.OverlaysFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.ShadowFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.SpacingFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.StickersCallBacks;
import com.brabetra.shapeeditor.photoeditor.interfaces.StrokeFragmentListener;
import com.brabetra.shapeeditor.photoeditor.photoeditor.OnPhotoEditorListener;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditor;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditorView;
import com.brabetra.shapeeditor.photoeditor.photoeditor.SaveSettings;
import com.brabetra.shapeeditor.photoeditor.photoeditor.ViewType;
import com.brabetra.shapeeditor.photoeditor.util.BitmapProcess;
import com.brabetra.shapeeditor.photoeditor.util.ColorFilterGenerator;
import com.brabetra.shapeeditor.photoeditor.util.ViewAnimation;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;
import com.brabetra.shapeeditor.photoeditor.view.StrokeTextView;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public class EditPhotoActivity extends BaseActivity implements View.OnClickListener, OnPhotoEditorListener, FormatTextFragmentListener, FontFragmentListener, HightLightFragmentListener, ColorFragmentListener, SpacingFragmentListener, StrokeFragmentListener, ShadowFragmentListener, EmojiFragment.EmojiListener, StickerFragment.StickerFragmentListener, OverlayListener, OverlaysFragmentListener, TuneFragment.TuneFragmentListener, TextEditorDialog.TextFragmentListener, StickersCallBacks, AddTextCallBacks {
    /**
     * Static, so every instance shares it, and each onCreate reassigns it from the bundled
     * comic.ttf asset. PhotoEditor receives it as the default emoji typeface.
     */
    public static Typeface defaultTypeface;
    private PhotoEditorAdapter adapter;
    /**
     * Frame around the text view last reported by onAdded or onClickGetEditTextChangeListener. The
     * padding, highlight colour and corner-radius callbacks act on it or its delegate, so a text
     * must have been added or selected before they run.
     */
    private RoundFrameLayout border;
    private ImageView btnBack;
    private ImageView btnBackTextTools;
    private RoundFrameLayout btnColorPicker;
    /**
     * Last highlight colour picked, kept so an opacity change can rebuild the background from it.
     * It stays 0 until a colour is chosen, and the opacity callback then renders that as black.
     */
    private int colorBackground;
    private LinearLayout color_layout;
    private TextView color_txt;
    public DiscardDialog discardDialog;
    private ShimmerFrameLayout flAdShimmer;
    private LinearLayout font_layout;
    private TextView font_txt;
    private LinearLayout format_layout;
    private TextView format_txt;
    public FrameLayout frameLayout;
    private LinearLayout highlight_layout;
    private TextView highlight_txt;
    private LinearLayout ic_body;
    /**
     * Image view of the last selected image or overlay. The opacity seek bar and the colour list
     * act on it, and it is null until a selection callback has run.
     */
    public ImageView imageViewMain;
    private PhotoEditorView imgPhotoEditor;
    public String photoPath;
    private AngleStickyFragment mAngleStickyFragment;
    private BeardFragment mBeardFragment;
    private CapsStickyFragment mCapsStickyFragment;
    private CrownStickyFragment mCrownStickyFragment;
    private FemaleHairFragment mFemaleHairFragment;
    private GlassesFragment mGlassesFragment;
    private HairStickyFragment mHairStickyFragment;
    private MeowStickyFragment mMeowStickyFragment;
    /**
     * Created in onCreate after the views are bound. Every add, save and helper-box call in this
     * class goes through this single instance.
     */
    public PhotoEditor mPhotoEditor;
    private SixPacksFragment mSixPacksFragment;
    private SoccerFragment mSoccerFragment;
    public Window mWindow;
    private Bitmap mainBitmap;
    private FrameLayout nativeAdLayout;
    /**
     * Count of views currently added to the editor, as last reported by onAddViewListener or
     * onRemoveViewListener(int). Each add path here refuses new items once it reaches 6.
     */
    public int numberAddedView;
    private ProgressBar progressBarLoading;
    private ProgressDialog progressDialog;
    private RecyclerView recyclerPhotoColor;
    /**
     * Bitmap of the last overlay chosen through onClickGetBitmapOverlay. The colour list recolours
     * this bitmap into imageViewMain.
     */
    public Bitmap resourceGraphic;
    private ConstraintLayout rlEdit;
    private RelativeLayout rl_color_photo;
    public RelativeLayout rl_main_tool;
    private LinearLayout rl_photo_tools;
    private RelativeLayout rl_text_tool;
    private RecyclerView rvEditorLayout;
    private TextView saveChanges;
    private SeekBar sbRotatePhoto;
    private SeekBar sbTranparencyPhoto;
    public FrameLayout showTextEditingFragment;
    private LinearLayout spacing_layout;
    private TextView spacing_txt;
    /**
     * Last typeface choice from onTextStyle (1 bold italic, 2 bold, 3 italic, 4 normal).
     * onFontSelected reads it so that changing the font keeps the chosen style, and the initial 0
     * falls into the normal case.
     */
    private int styleText;
    private TabLayout tabLayoutTextTools;
    public TabLayout tablayoutImageTools;
    /**
     * Text view the text tools act on. It is set by onAdded and onClickGetEditTextChangeListener,
     * so one of those must run before any text formatting callback.
     */
    private StrokeTextView textViewMain;
    private Typeface typeface;
    /**
     * Root view of the selected image or overlay. The rotation seek bar rotates this whole view,
     * not just the image inside it.
     */
    public View viewMain;
    private ViewPager viewPagerImageTools;
    private ViewPager viewPagerTextTools;
    /**
     * Tab position that triggers adding text from the image tool tabs. It is set to 3 when those
     * tabs are built.
     */
    public int addTextTabIndex = 0;
    /**
     * Current tune values, each stored separately so that changing one slider rebuilds the colour
     * filter from all four. Brightness starts at 0 and the others at 1 until a slider reports a
     * value.
     */
    private int brightnessFinal = 0;
    private int colorStroke = Color.BLACK;
    private int colorTextShadow = Color.BLACK;
    private int contrastFinal = 1;
    /**
     * Panel guards. Each is nonzero only while its panel (main toolbar, overlay tools, photo
     * tools, text tools) was the last one opened. A selection handler animates its panel in only
     * when its own counter is 0, then zeroes the others, so tapping the same kind of view twice
     * does not replay the animation.
     */
    private int countMain = 0;
    private int countOverplay = 0;
    private int countPhoto = 0;
    private int countText = 0;
    public int current_tabTool = 0;
    private int hueFinal = 1;
    /**
     * Two hex digits of alpha for the highlight background, prefixed to the colour's RGB. "66" is
     * 102 of 255, which gives a partly transparent box.
     */
    private String opacityBackground = "66";
    /**
     * Text alpha from 0 to 255. It is reapplied after each colour change, so a new colour keeps
     * the chosen opacity.
     */
    private int opacityText = 255;
    /**
     * Shadow radius and offset are kept so that the radius, offset and colour callbacks can each
     * rebuild the complete shadow layer.
     */
    private int shadowRadius = 0;
    private int shadowDy = 0;
    private int saturationFinal = 1;
    private int widthStroke = 1;
    private final String TAG = "EditPhotoActivity";
    /**
     * Registered as a field initializer, so registration happens while the activity is constructed
     * and before it starts, which the Activity Result API requires. Both the shape editor and the
     * crop screen are launched through it and report back here.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A result other than RESULT_OK, such as a cancel, leaves the current image as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // The returned intent must carry a "path" string extra. It replaces photoPath, so
                // a later crop or shape edit starts from the edited image.
                EditPhotoActivity.this.photoPath = data.getExtras().getString("path");
                Log.d("DevTester","checking the image: "+ photoPath);
                Glide.with(EditPhotoActivity.this).load(EditPhotoActivity.this.photoPath).into(EditPhotoActivity.this.imgPhotoEditor.getSource());
            }
        }
    });
    private int widthDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SystemClock.currentThreadTimeMillis counts the time this thread has spent running, not
        // wall time. The logged TimeN figures therefore measure main-thread work for each setup
        // stage.
        long timecc = SystemClock.currentThreadTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        // A rewarded ad is requested only if none is loaded yet, so reopening the editor does not
        // request a second one.
        if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
            AdsManager.getInstance().loadRewardedAd(this);
        }
        AnalyticsManager.getInstance().sendAnalytics("opened", "MainEditor");

        Log.d("XXXXXX", "Time1 " + (SystemClock.currentThreadTimeMillis() - timecc));
        timecc = SystemClock.currentThreadTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Order matters. initializeViews finds btnBack, which addControls then wires, and
        // addControls finds the seek bars, colour list and picker that addPhotoColor and
        // setImageTranparency use. Reordering these calls would leave fields null when they are
        // first used.
        initializeViews();
        addControls();
        addPhotoColor();
        setImageTranparency();
        initAdapter();
        frameLayout.setVisibility(View.VISIBLE);
        Log.d("XXXXXX", "Time2 " + (SystemClock.currentThreadTimeMillis() - timecc));

        timecc = SystemClock.currentThreadTimeMillis();
        // Loaded from assets, with the file name joined to the "font/" folder the same way
        // onFontSelected builds its path.
        defaultTypeface = Typeface.createFromAsset(getAssets(), "font/" + "comic.ttf");
        // Built only after the views are bound, because it wraps imgPhotoEditor. Pinch scaling of
        // text is enabled and the comic typeface is used for emoji.
        mPhotoEditor = new PhotoEditor.Builder(this, imgPhotoEditor)
                .setPinchTextScalable(true)
                .setDefaultEmojiTypeface(defaultTypeface)
                .build();
        // Without this listener the add, remove and selection events never reach the activity.
        // numberAddedView would then stay 0, and the text and image tools would have no target
        // view.
        mPhotoEditor.setOnPhotoEditorListener(this);
        Log.d("XXXXXX", "Time3 " + (SystemClock.currentThreadTimeMillis() - timecc));
        timecc = SystemClock.currentThreadTimeMillis();
        // Runs after mPhotoEditor exists. It reads the path and starts loading the image into the
        // editor's source view.
        getData();
        Log.d("XXXXXX", "Time4 " + (SystemClock.currentThreadTimeMillis() - timecc));
        timecc = SystemClock.currentThreadTimeMillis();

        Log.d("XXXXXX", "Time5 " + (SystemClock.currentThreadTimeMillis() - timecc));
        timecc = SystemClock.currentThreadTimeMillis();
        Log.d("XXXXXX", "Time6 " + (SystemClock.currentThreadTimeMillis() - timecc));
        timecc = SystemClock.currentThreadTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }

    /**
     * Binds the tool panels, editor view and pagers, creates one instance of each sticky
     * bottom-sheet fragment with this activity as its overlay listener, and attaches click
     * handlers. The fragments are created once and reused, so the onXxxSticky handlers can check
     * isAdded on the same instance.
     */
    private void addControls() {
        this.btnBackTextTools = findViewById(R.id.btnBackTextTools);
        this.rl_text_tool = findViewById(R.id.rl_text_tool);
        this.rl_main_tool = findViewById(R.id.rl_main_tool);
        this.rl_photo_tools = findViewById(R.id.rl_photo_tool);
        this.rl_color_photo = findViewById(R.id.rl_color_photo);
        this.rlEdit = findViewById(R.id.relativeEdit);
        this.imgPhotoEditor = findViewById(R.id.imgPhotoEditor);
        this.viewPagerTextTools = findViewById(R.id.viewpagerTextTools);
        this.tabLayoutTextTools = findViewById(R.id.tablayoutTextTools);
        this.viewPagerImageTools = findViewById(R.id.viewpagerImageTools);
        this.tablayoutImageTools = findViewById(R.id.tablayoutImageTools);
        this.progressBarLoading = findViewById(R.id.progress_circular_loading);
        this.mHairStickyFragment = new HairStickyFragment();
        this.mHairStickyFragment.setOverlayListener(this);
        this.mCapsStickyFragment = new CapsStickyFragment();
        this.mCapsStickyFragment.setOverlayListener(this);
        this.mFemaleHairFragment = new FemaleHairFragment();
        this.mFemaleHairFragment.setOverlayListener(this);
        this.mAngleStickyFragment = new AngleStickyFragment();
        this.mAngleStickyFragment.setOverlayListener(this);
        this.mMeowStickyFragment = new MeowStickyFragment();
        this.mMeowStickyFragment.setOverlayListener(this);
        this.mSixPacksFragment = new SixPacksFragment();
        this.mSixPacksFragment.setOverlayListener(this);
        this.mGlassesFragment = new GlassesFragment();
        this.mGlassesFragment.setOverlayListener(this);
        this.mSoccerFragment = new SoccerFragment();
        this.mSoccerFragment.setOverlayListener(this);
        this.mCrownStickyFragment = new CrownStickyFragment();
        this.mCrownStickyFragment.setOverlayListener(this);
        this.mBeardFragment = new BeardFragment();
        this.mBeardFragment.setOverlayListener(this);
        // btnBack is found in initializeViews, so that method must run before this one.
        this.btnBack.setOnClickListener(this);
        this.btnBackTextTools.setOnClickListener(this);
        // Clicking the editor background goes to onClick, which clears the helper box and returns
        // to the main toolbar.
        this.imgPhotoEditor.setOnClickListener(this);
        this.recyclerPhotoColor = findViewById(R.id.recycler_color_photo);
        this.sbTranparencyPhoto = findViewById(R.id.seekbar_photo_transparency);
        this.sbRotatePhoto = findViewById(R.id.seekbar_rotate);
        this.btnColorPicker = findViewById(R.id.btn_picker_color_photo);
    }

    /**
     * Returns the drawable as a Bitmap for handing to other screens. A BitmapDrawable that holds a
     * bitmap is returned directly. Any other drawable is drawn onto a new ARGB_8888 canvas of its
     * intrinsic size; for example, a 24×24 vector gives a 24×24 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            // Drawables without an intrinsic size are rendered into a single pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas so the drawable fills the whole bitmap. Without
        // setBounds it would draw into its previous bounds, which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Expects the launching intent to carry a "path" string extra. Glide loads it asynchronously,
     * so the source view may still be empty right after this returns.
     */
    private void getData() {
        this.photoPath = getIntent().getExtras().getString("path");
        Glide.with(this).load(this.photoPath).into(this.imgPhotoEditor.getSource());
    }

    /**
     * Binds the text-tool buttons, the ad container and the bottom tool list, and wires click
     * handlers. It then shows the banner ad with its shimmer placeholder and chooses the first
     * tool fragment from Utils.EditType.
     */
    private void initializeViews() {
        this.frameLayout = findViewById(R.id.editingToolFrameLayout);
        this.showTextEditingFragment = findViewById(R.id.showTextEditingFragment);
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        this.flAdShimmer = findViewById(R.id.flAdShimmer);
        this.saveChanges = findViewById(R.id.btnNext);
        this.font_layout = findViewById(R.id.ic_font);
        this.format_layout = findViewById(R.id.ic_format);
        this.color_layout = findViewById(R.id.ic_color);
        this.highlight_layout = findViewById(R.id.ic_highlight);
        this.spacing_layout = findViewById(R.id.ic_spacing);
        this.font_txt = findViewById(R.id.font_txt);
        this.format_txt = findViewById(R.id.format_txt);
        this.color_txt = findViewById(R.id.color_txt);
        this.highlight_txt = findViewById(R.id.highlight_txt);
        this.spacing_txt = findViewById(R.id.spacing_txt);
        this.rvEditorLayout = findViewById(R.id.rvEditorLayout);
        this.btnBack = findViewById(R.id.iv_discard);
        onClickListeners();
        AdsManager.getInstance().showBannerAd(this, nativeAdLayout,flAdShimmer);
        // The female and male style types and any unmatched EditType all open the overlays
        // fragment. Only the tattoo, tune and soccer kit types choose differently.
        if (Utils.EditType.equals("femaleStylesEdit")) {
            loadStickerFragment();
        } else if (Utils.EditType.equals("maleStylesEdit")) {
            loadStickerFragment();
        } else if (Utils.EditType.equals("tattoEdit")) {
            loadTattooFragment();
        } else if (Utils.EditType.equals("tuneImageEdit")) {
            loadTuneFragment();
        } else if (Utils.EditType.equals("soccerKits")) {
            // mSoccerFragment is created in addControls, which runs after this method.
            this.rvEditorLayout.post(this::onSoccerSticky);
        } else {
            loadStickerFragment();
        }
    }

    /**
     * Each of the five text-tool buttons does the same three steps: mark its tab as selected,
     * replace the text-tool container with its fragment, then make the container visible.
     */
    private void onClickListeners() {
        this.font_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnFont");
                EditPhotoActivity.this.fontSelected();
                EditPhotoActivity.this.loadFontFragment();
                EditPhotoActivity.this.showTextEditingFragment.setVisibility(View.VISIBLE);
            }
        });
        this.format_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnFormat");
                EditPhotoActivity.this.formatSelected();
                EditPhotoActivity.this.loadFormatFragment();
                EditPhotoActivity.this.showTextEditingFragment.setVisibility(View.VISIBLE);
            }
        });
        this.color_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnColor");
                EditPhotoActivity.this.colorSelected();
                EditPhotoActivity.this.loadColorFragment();
                EditPhotoActivity.this.showTextEditingFragment.setVisibility(View.VISIBLE);
            }
        });
        this.highlight_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnHighLight");
                EditPhotoActivity.this.highLightSelected();
                EditPhotoActivity.this.loadHighlightFragment();
                EditPhotoActivity.this.showTextEditingFragment.setVisibility(View.VISIBLE);
            }
        });
        this.spacing_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnSpacing");
                EditPhotoActivity.this.spacingSelected();
                EditPhotoActivity.this.loadSpacingFragment();
                EditPhotoActivity.this.showTextEditingFragment.setVisibility(View.VISIBLE);
            }
        });
        // Saving runs inside the interstitial callback, after the ad flow ends. The Boolean it
        // receives is not checked, so savePhoto runs whatever the ad outcome.
        this.saveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showInterstitial(EditPhotoActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean status) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnSave");
                        EditPhotoActivity.this.savePhoto();
                    }
                });

            }
        });
    }

    /**
     * Maps positions in the bottom tool list to actions: 0 shape editor, 1 styles overlay, 2
     * stickers, 3 tune, 4 crop, 5 add text. Positions 0 and 4 hide the tool frame and leave for
     * another screen, 1 to 3 show a fragment in the frame, and 5 adds a text view in place.
     */
    private void initAdapter() {
        this.adapter = new PhotoEditorAdapter(this, 1, new PhotoEditorAdapter.CallBacks() {
            @Override
            public void onClicked(int position) {
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position == 5) {
                                        AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnAddText");
                                        EditPhotoActivity.this.frameLayout.setVisibility(View.GONE);
                                        // The limit of six added views is shared with emojis,
                                        // stickers and overlays. numberAddedView comes from the
                                        // editor's add and remove callbacks.
                                        if (EditPhotoActivity.this.numberAddedView < 6) {
                                            EditPhotoActivity.this.mPhotoEditor.addText(EditPhotoActivity.this.getString(R.string.doubletap), EditPhotoActivity.this.getResources().getColor(android.R.color.white));
                                        } else {
                                            Toast.makeText(EditPhotoActivity.this, R.string.maxtext, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else {
                                    AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnCrop");
                                    EditPhotoActivity.this.frameLayout.setVisibility(View.GONE);
                                    // The crop screen gets its image through the static
                                    // Utils.mBitmap rather than the intent, with the currently
                                    // shown drawable flattened by drawableToBitmap. The new path
                                    // comes back through someActivityResultLauncher.
                                    Utils.isBodyShape = true;
                                    Utils.bodyShapeType = "female";
                                    Utils.ShowMALEorFEMALE = "female";
                                    Utils.mBitmap = EditPhotoActivity.drawableToBitmap(EditPhotoActivity.this.imgPhotoEditor.getSource().getDrawable());
                                    Intent intent = new Intent(EditPhotoActivity.this, ImageCropActivity.class);
                                    intent.putExtra("isFromEditor",true);
                                    EditPhotoActivity.this.someActivityResultLauncher.launch(intent, null);
                                }
                            } else {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnTune");
                                EditPhotoActivity.this.frameLayout.setVisibility(View.VISIBLE);
                                EditPhotoActivity.this.loadTuneFragment();
                            }
                        } else {
                            AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnStickers");
                            EditPhotoActivity.this.frameLayout.setVisibility(View.VISIBLE);
                            EditPhotoActivity.this.loadStickersFragment();
                        }
                    } else {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "MainEditor_BtnStyle");
                        EditPhotoActivity.this.frameLayout.setVisibility(View.VISIBLE);
                        EditPhotoActivity.this.loadStickerFragment();
                    }
                } else {
                    // Uses the same hand-over as cropping: the Utils flags and Utils.mBitmap are
                    // set before ShapeEditorActivity is launched, instead of being passed as
                    // intent extras.
                    Utils.isBodyShape = true;
                    Utils.bodyShapeType = "female";
                    Utils.ShowMALEorFEMALE = "female";
                    Utils.mBitmap = EditPhotoActivity.drawableToBitmap(EditPhotoActivity.this.imgPhotoEditor.getSource().getDrawable());
                    Intent intent = new Intent(EditPhotoActivity.this,ShapeEditorActivity.class);
                    intent.putExtra("isFromEditor",true);
                    EditPhotoActivity.this.frameLayout.setVisibility(View.GONE);
                    EditPhotoActivity.this.someActivityResultLauncher.launch(intent, null);
                }
                // Runs for every position, including ones with no branch, so the list highlight
                // moves even when no action is taken.
                EditPhotoActivity.this.adapter.setSelectedIndex(position);
                EditPhotoActivity.this.adapter.notifyDataSetChanged();
            }
        });
        this.rvEditorLayout.setAdapter(this.adapter);
    }

    /**
     * One of five mutually exclusive tab highlighters. Each gives its own label the selected
     * colour and icon and resets the other four to the unselected colour and icon, so adding a
     * sixth tab means updating all five.
     */
    private void fontSelected() {
        this.font_txt.setTextColor(Color.parseColor("#7654F8"));
        this.font_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_text_editor_selected, 0, 0);
        this.format_txt.setTextColor(Color.parseColor("#10151F"));
        this.format_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_format_text_editor, 0, 0);
        this.color_txt.setTextColor(Color.parseColor("#10151F"));
        this.color_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_text_editor, 0, 0);
        this.highlight_txt.setTextColor(Color.parseColor("#10151F"));
        this.highlight_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_background_text_editor, 0, 0);
        this.spacing_txt.setTextColor(Color.parseColor("#10151F"));
        this.spacing_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_letter_spacing_text_editor, 0, 0);
    }

    private void formatSelected() {
        this.font_txt.setTextColor(Color.parseColor("#10151F"));
        this.font_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_text_editor, 0, 0);
        this.format_txt.setTextColor(Color.parseColor("#7654F8"));
        this.format_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_format_text_editor_selected, 0, 0);
        this.color_txt.setTextColor(Color.parseColor("#10151F"));
        this.color_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_text_editor, 0, 0);
        this.highlight_txt.setTextColor(Color.parseColor("#10151F"));
        this.highlight_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_background_text_editor, 0, 0);
        this.spacing_txt.setTextColor(Color.parseColor("#10151F"));
        this.spacing_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_letter_spacing_text_editor, 0, 0);
    }

    private void colorSelected() {
        this.font_txt.setTextColor(Color.parseColor("#10151F"));
        this.font_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_text_editor, 0, 0);
        this.format_txt.setTextColor(Color.parseColor("#10151F"));
        this.format_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_format_text_editor, 0, 0);
        this.color_txt.setTextColor(Color.parseColor("#7654F8"));
        this.color_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_text_editor_selected, 0, 0);
        this.highlight_txt.setTextColor(Color.parseColor("#10151F"));
        this.highlight_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_background_text_editor, 0, 0);
        this.spacing_txt.setTextColor(Color.parseColor("#10151F"));
        this.spacing_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_letter_spacing_text_editor, 0, 0);
    }

    private void highLightSelected() {
        this.font_txt.setTextColor(Color.parseColor("#10151F"));
        this.font_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_text_editor, 0, 0);
        this.format_txt.setTextColor(Color.parseColor("#10151F"));
        this.format_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_format_text_editor, 0, 0);
        this.color_txt.setTextColor(Color.parseColor("#10151F"));
        this.color_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_text_editor, 0, 0);
        this.highlight_txt.setTextColor(Color.parseColor("#7654F8"));
        this.highlight_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_background_text_editor_selected, 0, 0);
        this.spacing_txt.setTextColor(Color.parseColor("#10151F"));
        this.spacing_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_letter_spacing_text_editor, 0, 0);
    }

    private void spacingSelected() {
        this.font_txt.setTextColor(Color.parseColor("#10151F"));
        this.font_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_text_editor, 0, 0);
        this.format_txt.setTextColor(Color.parseColor("#10151F"));
        this.format_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_format_text_editor, 0, 0);
        this.color_txt.setTextColor(Color.parseColor("#10151F"));
        this.color_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_text_editor, 0, 0);
        this.highlight_txt.setTextColor(Color.parseColor("#10151F"));
        this.highlight_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_background_text_editor, 0, 0);
        this.spacing_txt.setTextColor(Color.parseColor("#7654F8"));
        this.spacing_txt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_letter_spacing_text_editor_selected, 0, 0);
    }

    /**
     * Text tool fragments replace each other in showTextEditingFragment, so only one is attached
     * at a time. The listener is set on the new instance because each call creates a fresh
     * fragment.
     */
    private void loadFontFragment() {
        FontFragment fontFragment = new FontFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.showTextEditingFragment, fontFragment);
        transaction.commit();
        fontFragment.setListener(this);
    }

    private void loadFormatFragment() {
        FormatTextFragment formatTextFragment = new FormatTextFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.showTextEditingFragment, formatTextFragment);
        transaction.commit();
        formatTextFragment.setListener(this);
    }

    private void loadColorFragment() {
        ColorFragment colorFragment = new ColorFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.showTextEditingFragment, colorFragment);
        transaction.commit();
        colorFragment.setListener(this);
    }

    private void loadHighlightFragment() {
        HightLightTextFragment hightLightTextFragment = new HightLightTextFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.showTextEditingFragment, hightLightTextFragment);
        transaction.commit();
        hightLightTextFragment.setListener(this);
    }

    private void loadSpacingFragment() {
        SpacingTextFragment spacingTextFragment = new SpacingTextFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.showTextEditingFragment, spacingTextFragment);
        transaction.commit();
        spacingTextFragment.setListener(this);
    }

    /**
     * Image tool fragments (overlays, tattoos, tune, stickers) replace each other in
     * editingToolFrameLayout, which is separate from the text tool container.
     */
    private void loadStickerFragment() {
        OverlaysFragment overlaysFragment = new OverlaysFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editingToolFrameLayout, overlaysFragment);
        transaction.commit();
        overlaysFragment.setListener(this);
    }

    private void loadTattooFragment() {
        StickerFragment stickerFragment = new StickerFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editingToolFrameLayout, stickerFragment);
        transaction.commit();
        stickerFragment.setStickerFragmentListener(this);
    }

    private void loadTuneFragment() {
        TuneFragment tuneFragment = new TuneFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editingToolFrameLayout, tuneFragment);
        transaction.commit();
        tuneFragment.setTuneFragmentListener(this);
    }

    private void loadSoccerFragment() {
        SoccerFragment soccerFragment = new SoccerFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editingToolFrameLayout, soccerFragment);
        transaction.commit();
    }

    /**
     * Shown as a dialog rather than placed in a container, with a fresh instance created on every
     * call.
     */
    private void loadEmojiFragemt() {
        EmojiFragment emojiFragment = new EmojiFragment();
        if (!emojiFragment.isAdded()) {
            emojiFragment.show(getSupportFragmentManager(), emojiFragment.getTag());
        }
        emojiFragment.setEmojiListener(this);
    }

    private void loadStickersFragment() {
        // Takes the activity through its constructor instead of a setter, unlike the other tool
        // fragments loaded here.
        StickersFragment stickersFragment = new StickersFragment(this, this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editingToolFrameLayout, stickersFragment);
        transaction.commit();
    }

    /**
     * The colour list recolours resourceGraphic into imageViewMain. Both are null until an overlay
     * has been picked and selected, and BitmapProcess.changeBitmapColor receives them as they are.
     */
    private void addPhotoColor() {
        this.recyclerPhotoColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.ColorAdapterListener() {
            @Override
            public void onColorItemSelected(int color) {
                BitmapProcess.changeBitmapColor(EditPhotoActivity.this.resourceGraphic, EditPhotoActivity.this.imageViewMain, color);
            }
        });
        this.recyclerPhotoColor.setAdapter(colorAdapter);
        this.btnColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Opacity runs from 0 to 255 and starts at 255 (fully opaque), matching the range of
     * ImageView.setImageAlpha. Rotation runs from 0 to 360 degrees and starts at 0. Both listeners
     * do nothing until a selected image has been stored in the fields.
     */
    private void setImageTranparency() {
        this.sbTranparencyPhoto.setMax(255);
        this.sbTranparencyPhoto.setProgress(255);
        this.sbTranparencyPhoto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (EditPhotoActivity.this.imageViewMain != null) {
                    EditPhotoActivity.this.imageViewMain.setImageAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbRotatePhoto.setMax(360);
        this.sbRotatePhoto.setProgress(0);
        this.sbRotatePhoto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (EditPhotoActivity.this.viewMain != null) {
                    // Rotation is absolute, not added to the previous value: a progress of 90 sets
                    // 90 degrees whatever the view's angle was before.
                    EditPhotoActivity.this.viewMain.setRotation(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Android's line spacing is added to the font's own spacing, so the wanted height minus the
     * font's spacing gives the extra. Example: lineHeight 20 at densityDpi 480 gives 60 px, and
     * with a font spacing of 50 px the extra is 10. A target below the font spacing gives a
     * negative extra and tighter lines.
     */
    private void setLineHeight(TextView view, int lineHeight) {
        view.setLineSpacing(((float) dpToPixel(lineHeight)) - ((float) view.getPaint().getFontMetricsInt(null)), 1.0f);
    }

    /**
     * Converts dp to px using densityDpi / 160, the baseline density, and truncates toward zero.
     * Example: 480 dpi and 20 dp give 3 × 20 = 60 px, while 2.5 dp at 240 dpi gives 3.75, returned
     * as 3.
     */
    public int dpToPixel(float dp) {
        return (int) (((float) getResources().getDisplayMetrics().densityDpi) / 160.0f * dp);
    }

    private void showTextEditorFragment(String textCurrent) {
        TextEditorDialog textEditorDialog = new TextEditorDialog(this, textCurrent);
        textEditorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                View view = EditPhotoActivity.this.getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) EditPhotoActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (EditPhotoActivity.this.rl_main_tool != null) {
                    EditPhotoActivity.this.rl_main_tool.getVisibility();
                }
            }
        });
        textEditorDialog.setTextListener(this);
        textEditorDialog.show();
    }

    @SuppressLint("WrongConstant")
    private void setupTabIconsImageTool() {
        TextView btnTattoo = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnTattoo.setText("Tattoo");
        btnTattoo.setTextColor(Color.parseColor("#10151F"));
        btnTattoo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tattoo_main, 0, 0);
        this.tablayoutImageTools.getTabAt(0).setCustomView(btnTattoo);
        TextView btnStickey = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnStickey.setText("Sticky");
        btnStickey.setTextColor(Color.parseColor("#10151F"));
        btnStickey.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_stickers_main, 0, 0);
        this.tablayoutImageTools.getTabAt(1).setCustomView(btnStickey);
        TextView btnEmoji = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnEmoji.setText("Emoji");
        btnEmoji.setTextColor(Color.parseColor("#10151F"));
        btnEmoji.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_emojis_main, 0, 0);
        this.tablayoutImageTools.getTabAt(2).setCustomView(btnEmoji);
        TextView btnAddText = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnAddText.setText("Text");
        btnAddText.setTextColor(Color.parseColor("#10151F"));
        btnAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_text_main, 0, 0);
        this.addTextTabIndex = 3;
        this.tablayoutImageTools.getTabAt(3).setCustomView(btnAddText);
        TextView btnGoggles = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnGoggles.setText("Goggles");
        btnGoggles.setTextColor(Color.parseColor("#10151F"));
        btnGoggles.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_goggles_main, 0, 0);
        this.tablayoutImageTools.getTabAt(4).setCustomView(btnGoggles);
        TextView btnTune = (TextView) LayoutInflater.from(this).inflate(R.layout.main_tab, null);
        btnTune.setText("Tune");
        btnTune.setTextColor(Color.parseColor("#10151F"));
        btnTune.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tune_main, 0, 0);
        this.tablayoutImageTools.getTabAt(5).setCustomView(btnTune);
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            this.tablayoutImageTools.setTabMode(TabLayout.MODE_FIXED);
        }
        this.tablayoutImageTools.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SuppressLint({"ResourceType"})
            public void onTabSelected(TabLayout.Tab tab) {
                EditPhotoActivity.this.current_tabTool = tab.getPosition();
                Log.d("@@", "addOnTabSelectedListener current_tabTool " + EditPhotoActivity.this.current_tabTool);
                if (tab.getPosition() == EditPhotoActivity.this.addTextTabIndex) {
                    if (EditPhotoActivity.this.numberAddedView < 6) {
                        EditPhotoActivity.this.mPhotoEditor.addText(EditPhotoActivity.this.getString(R.string.doubletap), EditPhotoActivity.this.getResources().getColor(android.R.color.white));
                    } else {
                        Toast.makeText(EditPhotoActivity.this, R.string.maxtext, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            @SuppressLint({"ResourceType"})
            public void onTabReselected(TabLayout.Tab tab) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "tab_reselect");
                if (tab.getPosition() == EditPhotoActivity.this.addTextTabIndex) {
                    if (EditPhotoActivity.this.numberAddedView < 6) {
                        EditPhotoActivity.this.mPhotoEditor.addText(EditPhotoActivity.this.getString(R.string.doubletap), EditPhotoActivity.this.getResources().getColor(android.R.color.white));
                    } else {
                        Toast.makeText(EditPhotoActivity.this, R.string.maxtext, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Opens a new AddTextBottomSheet each time the editor reports a text edit request. The view,
     * text and colour passed in are not forwarded to it.
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        AddTextBottomSheet.Companion.newInstance(30, this).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Only the count is kept here; the view type is not used.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        this.numberAddedView = numberOfAddedViews;
    }

    /**
     * Removing a view sends the UI back to the main toolbar, resets the other panel counters and
     * bumps countMain. The count of views is taken from the other onRemoveViewListener overload.
     */
    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        ViewAnimation.animationView(this.rl_main_tool);
        this.rl_color_photo.setVisibility(View.GONE);
        this.rl_text_tool.setVisibility(View.GONE);
        this.rl_photo_tools.setVisibility(View.GONE);
        this.countText = 0;
        this.countMain++;
        this.countOverplay = 0;
        this.countPhoto = 0;
    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {
        this.numberAddedView = numberOfAddedViews;
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    /**
     * Swaps the image tool container to the tattoo fragment.
     */
    @Override
    public void onClickedTattos() {
        AnalyticsManager.getInstance().sendAnalytics("Edit Image Activity", "Tatto Button Clicked");
        loadTattooFragment();
    }

    @Override
    public void onEmoticons() {
    }

    @Override
    public void onFitness() {
    }

    @Override
    public void onGeometry() {
    }

    @Override
    public void onNative() {
    }

    @Override
    public void onHalloween() {
    }

    @Override
    public void onClickedEmojis() {
        AnalyticsManager.getInstance().sendAnalytics("Edit Image Activity", "Emojis Button Clicked");
        loadEmojiFragemt();
    }

    /**
     * Shows the same mGlassesFragment instance that onGlassesSticky shows, and the isAdded check
     * keeps it from being shown twice at once.
     */
    @Override
    public void onClickedGoggles() {
        AnalyticsManager.getInstance().sendAnalytics("Edit Image Activity", "Glasses Button Clicked");
        if (!this.mGlassesFragment.isAdded()) {
            this.mGlassesFragment.show(getSupportFragmentManager(), this.mGlassesFragment.getTag());
        }
    }

    /**
     * Stores the overlay bitmap so the colour list can recolour it later.
     */
    @Override
    public void onClickGetBitmapOverlay(Bitmap bitmap) {
        this.resourceGraphic = bitmap;
    }

    /**
     * Records the newly added text and its frame, so the format callbacks affect it straight away
     * without waiting for a tap.
     */
    @Override
    public void onAdded(StrokeTextView pTextView, RoundFrameLayout border) {
        this.textViewMain = pTextView;
        this.border = border;
    }

    /**
     * Selecting a photo switches to the photo tool panel with the colour strip hidden. countPhoto
     * stops a second tap from replaying the animation.
     */
    @Override
    public void onClickGetImageViewListener(ImageView imageView, View rootView) {
        this.imageViewMain = imageView;
        this.viewMain = rootView;
        if (this.countPhoto == 0) {
            ViewAnimation.animationView(this.rl_photo_tools);
            this.rl_main_tool.setVisibility(View.GONE);
            this.rl_text_tool.setVisibility(View.GONE);
            this.rl_color_photo.setVisibility(View.GONE);
            this.countPhoto++;
            this.countMain = 0;
            this.countText = 0;
            this.countOverplay = 0;
        }
    }

    /**
     * Overlay selection uses the same photo tool panel as photos but also shows the colour strip.
     * helperFrame is not used.
     */
    @Override
    public void onClickGetGraphicViewListener(ImageView imageView, View rootView, View helperFrame) {
        this.imageViewMain = imageView;
        this.viewMain = rootView;
        if (this.countOverplay == 0) {
            ViewAnimation.animationView(this.rl_photo_tools);
            this.rl_main_tool.setVisibility(View.GONE);
            this.rl_text_tool.setVisibility(View.GONE);
            this.rl_color_photo.setVisibility(View.VISIBLE);
            this.countPhoto = 0;
            this.countOverplay++;
            this.countMain = 0;
            this.countText = 0;
        }
    }

    /**
     * Tapping a text view makes it the target of every text tool and opens the text tool panel if
     * that panel is not already active.
     */
    @Override
    public void onClickGetEditTextChangeListener(StrokeTextView pTextView, RoundFrameLayout border) {
        this.textViewMain = pTextView;
        this.border = border;
        if (this.countText == 0) {
            ViewAnimation.animationView(this.rl_text_tool);
            this.rl_main_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
            this.countMain = 0;
            this.countText++;
            this.countPhoto = 0;
            this.countOverplay = 0;
        }
    }

    /**
     * The text colour also becomes the shadow colour, so a later radius or offset change draws the
     * shadow in the text colour. Any shader is cleared first so the plain colour shows, and the
     * stored opacity is applied afterwards; for example, opacityText 128 gives the new colour at
     * half alpha.
     */
    @Override
    public void onColorSelected(int colorCode) {
        this.colorTextShadow = colorCode;
        this.textViewMain.getPaint().setShader(null);
        this.textViewMain.setTextColor(colorCode);
        this.textViewMain.setTextColor(this.textViewMain.getTextColors().withAlpha(this.opacityText));
    }

    /**
     * Stored in widthStroke as well as applied to the view.
     */
    @Override
    public void onStrokeWidthChangeListener(int strokeWidth) {
        this.widthStroke = strokeWidth;
        this.textViewMain.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onStrokeColorSelected(int colorCode) {
        this.colorStroke = colorCode;
        this.textViewMain.setStrokeColor(colorCode);
    }

    /**
     * Shadow changes set the stroke width to 0 first, so a shadow and a stroke are not drawn
     * together. Choosing a stroke width later brings the stroke back.
     */
    @Override
    public void onRadiusChangeListener(int radius) {
        this.shadowRadius = radius;
        this.textViewMain.setStrokeWidth(0);
        // shadowDy is used for both dx and dy, so the shadow moves equally right and down.
        // Example: shadowDy 4 shifts it 4 px on each axis.
        this.textViewMain.setShadowLayer(radius, this.shadowDy, this.shadowDy, this.colorTextShadow);
    }

    /**
     * Works like onRadiusChangeListener but is driven by the offset, with dy used for both axes.
     */
    @Override
    public void onDyShadowChangeListener(int dy) {
        this.shadowDy = dy;
        this.textViewMain.setStrokeWidth(0);
        this.textViewMain.setShadowLayer(this.shadowRadius, dy, dy, this.colorTextShadow);
    }

    /**
     * Rebuilds the shadow from the stored radius and offset, so picking a colour before any radius
     * change keeps radius 0.
     */
    @Override
    public void onShadowColorSelected(int colorCode) {
        this.colorTextShadow = colorCode;
        this.textViewMain.setStrokeWidth(0);
        this.textViewMain.setShadowLayer(this.shadowRadius, this.shadowDy, this.shadowDy, this.colorTextShadow);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onFontSelected(String fontFileName) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "font_selected");
        this.typeface = Typeface.createFromAsset(getAssets(), "font/" + fontFileName);
        if (this.styleText == 1) {
            this.textViewMain.setTypeface(this.typeface, Typeface.BOLD_ITALIC);
        } else if (this.styleText == 2) {
            this.textViewMain.setTypeface(this.typeface, Typeface.BOLD);
        } else if (this.styleText == 3) {
            this.textViewMain.setTypeface(this.typeface, Typeface.ITALIC);
        } else if (this.styleText != 4) {
            this.textViewMain.setTypeface(this.typeface, Typeface.NORMAL);
        } else {
            this.textViewMain.setTypeface(this.typeface, Typeface.NORMAL);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onTextAlign(int align) {
        if (align == 1) {
            this.textViewMain.setGravity(Gravity.LEFT);
        } else if (align == 2) {
            this.textViewMain.setGravity(Gravity.CENTER);
        } else if (align == 3) {
            this.textViewMain.setGravity(Gravity.RIGHT);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onTextStyle(int style) {
        if (style == 1) {
            this.textViewMain.setTypeface(this.textViewMain.getTypeface(), Typeface.BOLD_ITALIC);
            this.styleText = style;
            return;
        }
        if (style == 2) {
            this.textViewMain.setTypeface(this.textViewMain.getTypeface(), Typeface.BOLD);
            this.styleText = style;
        } else if (style == 3) {
            this.textViewMain.setTypeface(this.textViewMain.getTypeface(), Typeface.ITALIC);
            this.styleText = style;
        } else if (style != 4) {
            if (style == 5) {
                // All caps changes how the text is displayed, not the string held by the view.
                this.textViewMain.setAllCaps(true);
            } else if (style == 6) {
                this.textViewMain.setAllCaps(false);
            }
        } else {
            // Typeface.create derives a plain face from the current family, so a bold or italic
            // face set earlier is replaced. Passing the current face straight to setTypeface with
            // NORMAL could leave a bold face unchanged.
            this.textViewMain.setTypeface(Typeface.create(this.textViewMain.getTypeface(), Typeface.NORMAL));
            this.styleText = style;
        }
    }

    @Override
    public void onTextSize(int textSize) {
        // setTextSize with one argument takes scaled pixels (sp), so the shown size follows the
        // user's font scale.
        this.textViewMain.setTextSize(textSize);
        Log.d("TEXTTTTT", "onTextSize " + textSize);
    }

    @Override
    public void onSpacingLetter(float spacingLetter) {
        // Letter spacing is in ems: 0.1 adds a tenth of the text size between letters.
        this.textViewMain.setLetterSpacing(spacingLetter);
    }

    @Override
    public void onLineHeight(int lineHeight) {
        setLineHeight(this.textViewMain, lineHeight);
    }

    @Override
    public void onTextPadding(int textPadding) {
        // Applies the same padding in pixels to all four sides of the frame, so the highlight box
        // grows evenly around the text.
        this.border.setPadding(textPadding, textPadding, textPadding, textPadding);
    }

    @Override
    public void onHightLightColorSelected(int colorCode) {
        this.colorBackground = colorCode;
        // The 0xFFFFFF mask strips the colour's own alpha so the stored two-digit hex alpha
        // can be prefixed. Example: 0xFFFF0000 with opacityBackground "66" gives "#66FF0000",
        // which is red at 102 of 255.
        String colorWithoutAlpha = String.format("%06X", colorCode & 0xFFFFFF);
        // opacityBackground must be exactly two hex digits. Otherwise Color.parseColor throws
        // IllegalArgumentException.
        this.border.getDelegate().setBackgroundColor(Color.parseColor("#" + this.opacityBackground + colorWithoutAlpha));
    }

    /**
     * The alpha string replaces opacityBackground, and the RGB comes from the stored
     * colorBackground. Example: alpha "FF" before any colour is picked gives "#FF000000", opaque
     * black.
     */
    @Override
    public void onHightLightColorOpacityChangeListerner(String alpha) {
        String colorWithoutAlpha = String.format("%06X", this.colorBackground & 0xFFFFFF);
        this.opacityBackground = alpha;
        this.border.getDelegate().setBackgroundColor(Color.parseColor("#" + this.opacityBackground + colorWithoutAlpha));
    }

    @Override
    public void onColorOpacityChangeListerner(int opacity) {
        // withAlpha keeps the text colours and only swaps their alpha: 0 hides the text and 255
        // makes it fully opaque.
        this.opacityText = opacity;
        this.textViewMain.setTextColor(this.textViewMain.getTextColors().withAlpha(this.opacityText));
    }

    @Override
    public void onHighLightRadius(int hightLightRadius) {
        // The radius goes to the frame's delegate, the same object that holds the highlight
        // background.
        this.border.getDelegate().setCornerRadius(hightLightRadius);
    }

    @Override
    public void onBrightnessChosse(int brightness) {
        this.brightnessFinal = brightness;
        this.imgPhotoEditor.getSource().setColorFilter(ColorFilterGenerator.adjustColor(this.brightnessFinal, this.saturationFinal, this.contrastFinal, this.hueFinal));
    }

    @Override
    public void onSaturationChosse(int saturation) {
        this.saturationFinal = saturation;
        this.imgPhotoEditor.getSource().setColorFilter(ColorFilterGenerator.adjustColor(this.brightnessFinal, this.saturationFinal, this.contrastFinal, this.hueFinal));
    }

    @Override
    public void onConstrastChosse(int contrast) {
        this.contrastFinal = contrast;
        this.imgPhotoEditor.getSource().setColorFilter(ColorFilterGenerator.adjustColor(this.brightnessFinal, this.saturationFinal, this.contrastFinal, this.hueFinal));
    }

    @Override
    public void onHueChosee(int hue) {
        this.hueFinal = hue;
        this.imgPhotoEditor.getSource().setColorFilter(ColorFilterGenerator.adjustColor(this.brightnessFinal, this.saturationFinal, this.contrastFinal, this.hueFinal));
    }

    /**
     * Emoji, sticker and overlay adds share the six-view limit, checked against numberAddedView
     * before the editor is asked to add anything.
     */
    @Override
    public void onEmojiClick(String emojiUnicode) {
        if (this.numberAddedView < 6) {
            this.mPhotoEditor.addEmoji(emojiUnicode);
        } else {
            Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStickerFragmentClick(Bitmap bitmap) {
        if (this.numberAddedView < 6) {
            this.mPhotoEditor.addImage(bitmap);
        } else {
            Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOverplayClick(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scale the longer side down to 300px, keeping the aspect ratio
        int scaledWidth = 300;
        int scaledHeight;
        // Example: 600×400 gives 300×200, and 400×800 gives 150×300. A square falls into the else
        // branch and becomes 300×300. The size is worked out before the limit check.
        if (width > height) {
            scaledHeight = (int) (300.0f / width * height);
        } else {
            scaledWidth = (int) (300.0f / height * width);
            scaledHeight = 300;
        }
        if (this.numberAddedView < 6) {
            // The filter flag is false, so resizing uses nearest-neighbour sampling rather than
            // bilinear smoothing.
            this.mPhotoEditor.addImage2(Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false));
        } else {
            Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each sticky handler shows its single instance from addControls as a dialog, and isAdded
     * stops a second show while that instance is already attached.
     */
    @Override
    public void onCapsSticky() {
        if (!this.mCapsStickyFragment.isAdded()) {
            this.mCapsStickyFragment.show(getSupportFragmentManager(), this.mCapsStickyFragment.getTag());
        }
    }

    @Override
    public void onHairSticky() {
        if (!this.mHairStickyFragment.isAdded()) {
            this.mHairStickyFragment.show(getSupportFragmentManager(), this.mHairStickyFragment.getTag());
        }
    }

    @Override
    public void onFemaleHair() {
        if (!this.mFemaleHairFragment.isAdded()) {
            this.mFemaleHairFragment.show(getSupportFragmentManager(), this.mFemaleHairFragment.getTag());
        }
    }

    @Override
    public void onAngleSticky() {
        if (!this.mAngleStickyFragment.isAdded()) {
            this.mAngleStickyFragment.show(getSupportFragmentManager(), this.mAngleStickyFragment.getTag());
        }
    }

    @Override
    public void onBeardSticky() {
        if (!this.mBeardFragment.isAdded()) {
            this.mBeardFragment.show(getSupportFragmentManager(), this.mBeardFragment.getTag());
        }
    }

    @Override
    public void onMeowSticky() {
        if (!this.mMeowStickyFragment.isAdded()) {
            this.mMeowStickyFragment.show(getSupportFragmentManager(), this.mMeowStickyFragment.getTag());
        }
    }

    @Override
    public void onSixPacksSticky() {
        if (!this.mSixPacksFragment.isAdded()) {
            this.mSixPacksFragment.show(getSupportFragmentManager(), this.mSixPacksFragment.getTag());
        }
    }

    @Override
    public void onGlassesSticky() {
        if (!this.mGlassesFragment.isAdded()) {
            this.mGlassesFragment.show(getSupportFragmentManager(), this.mGlassesFragment.getTag());
        }
    }

    public void onSoccerSticky() {
        if (!this.mSoccerFragment.isAdded()) {
            this.mSoccerFragment.show(getSupportFragmentManager(), this.mSoccerFragment.getTag());
        }
    }

    @Override
    public void onCrownSticky() {
        if (!this.mCrownStickyFragment.isAdded()) {
            this.mCrownStickyFragment.show(getSupportFragmentManager(), this.mCrownStickyFragment.getTag());
        }
    }

    /**
     * super.onBackPressed is not called, so back never closes the activity directly; closing goes
     * through the discard dialog.
     */
    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
        // An open photo or text panel is closed back to the main toolbar first.
        // The discard dialog is offered only from the main toolbar.
        if (this.rl_photo_tools.getVisibility() == View.VISIBLE) {
            ViewAnimation.animationView(this.rl_main_tool);
            this.rl_text_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
        } else if (this.rl_text_tool.getVisibility() == View.VISIBLE) {
            ViewAnimation.animationView(this.rl_main_tool);
            this.rl_text_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
        } else {
            // The dialog is kept in the public discardDialog field. A failure to show it is caught
            // and logged rather than ending the activity.
            this.discardDialog = new DiscardDialog(this);
            try {
                this.discardDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onClick(View v) {
        // Handles three ids: the discard button, the text tools back button and the editor
        // background. The discard button steps back from photo or text tools, or offers the
        // discard dialog from the main toolbar. The back button, and a discard that closed a
        // panel, then fall through to the main-toolbar switch below.
        int id = v.getId();
        if (id != R.id.imgPhotoEditor) {
            // Sent for every click except the editor background, including clicks on ids that
            // return right after.
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_imgPhotoEditor");
            if (id != R.id.btnBackTextTools) {
                if (id != R.id.iv_discard) {
                    return;
                }
                // Unlike a back press, stepping back here also shows the tool frame again.
                if (this.rl_photo_tools.getVisibility() == View.VISIBLE) {
                    ViewAnimation.animationView(this.rl_main_tool);
                    this.rl_text_tool.setVisibility(View.GONE);
                    this.rl_photo_tools.setVisibility(View.GONE);
                    this.frameLayout.setVisibility(View.VISIBLE);
                } else if (this.rl_text_tool.getVisibility() == View.VISIBLE) {
                    ViewAnimation.animationView(this.rl_main_tool);
                    this.rl_text_tool.setVisibility(View.GONE);
                    this.rl_photo_tools.setVisibility(View.GONE);
                    this.frameLayout.setVisibility(View.VISIBLE);
                    if (this.adapter != null) {
                        // Leaving the text tools moves the bottom list highlight back to position
                        // 1, the styles overlay entry.
                        this.adapter.setSelectedIndex(1);
                        this.adapter.notifyDataSetChanged();
                    }
                } else {
                    try {
                        new DiscardDialog(this).showDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            // Shared tail for the text tools back button and a discard that closed a panel. It
            // redraws the main toolbar only if the main toolbar is not already the active panel.
            if (this.countMain == 0) {
                ViewAnimation.animationView(this.rl_main_tool);
                this.rl_text_tool.setVisibility(View.GONE);
                this.rl_photo_tools.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                this.countText = 0;
                this.countMain++;
                this.countOverplay = 0;
                this.countPhoto = 0;
            }
        } else if (this.countMain == 0) {
            // Tapping the background clears the selection helper box and returns to the main
            // toolbar, but only when the main toolbar is not already active.
            this.mPhotoEditor.clearHelperBox();
            ViewAnimation.animationView(this.rl_main_tool);
            this.rl_text_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
            this.frameLayout.setVisibility(View.VISIBLE);
            this.countText = 0;
            this.countMain++;
            this.countPhoto = 0;
            this.countOverplay = 0;
        }
    }

    /**
     * The file name carries the time to the second, so two saves within the same second give the
     * same path in the app cache directory.
     */
    private File getOutputMediaFile() {
        return new File(getCacheDir().toString() + File.separator + "MI_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg");
    }

    /**
     * Shows a loading dialog, creates the target file, then either requests permissions or asks
     * PhotoEditor to write the composed image there with helper views cleared and transparency
     * kept. On success it opens SaveImageActivity with the file path and isCreation false; on
     * failure it only closes the dialog.
     */
    public void savePhoto() {
        LoadingDialog dialog = new LoadingDialog(this);
        // A transparent window background, so only the dialog's content is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        File pictureFile = getOutputMediaFile();
        try {
            pictureFile.createNewFile();
            SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build();
            if (Utils.hasPermissions(this, Utils.permissions)) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(this, Utils.permissions, Utils.perRequest);
            } else {
                this.mPhotoEditor.saveAsFile(pictureFile.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(String imagePath) {
                        dialog.dismiss();
                        Intent intent = new Intent(EditPhotoActivity.this, SaveImageActivity.class);
                        // The path passed on is the file created here, not the imagePath that the
                        // listener reports.
                        intent.putExtra("path", pictureFile.getAbsolutePath());
                        intent.putExtra("isCreation", false);
                        EditPhotoActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        dialog.dismiss();
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * New text from the text listener goes to the current text view. If the text panel is not
     * active, it opens with the font tool preselected.
     */
    @Override
    public void onText(String text) {
        this.textViewMain.setText(text);
        if (this.countText == 0) {
            ViewAnimation.animationView(this.rl_text_tool);
            this.rl_main_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
            loadFontFragment();
            fontSelected();
            this.showTextEditingFragment.setVisibility(View.VISIBLE);
            this.countMain = 0;
            this.countText++;
            this.countPhoto = 0;
            this.countOverplay = 0;
        }
    }

    /**
     * Takes the same steps as onText for the final text.
     */
    @Override
    public void onDoneText(String text) {
        this.textViewMain.setText(text);
        if (this.countText == 0) {
            ViewAnimation.animationView(this.rl_text_tool);
            this.rl_main_tool.setVisibility(View.GONE);
            this.rl_photo_tools.setVisibility(View.GONE);
            loadFontFragment();
            fontSelected();
            this.showTextEditingFragment.setVisibility(View.VISIBLE);
            this.countMain = 0;
            this.countText++;
            this.countPhoto = 0;
            this.countOverplay = 0;
        }
    }

    @Override
    public void onClearText() {
    }

    @Override
    public void onDismiss() {
    }
}
