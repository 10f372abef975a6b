/*
 * Runs the app's home screen, where every entry point ends in a shared starter that first sets
 * static editing flags on Utils and then opens the image picker. The entry points are the header
 * buttons, the drawer, the image carousel and the horizontal explore list. The starters are
 * editorClick, femaleEditorClick and maleEditorClick, plus editTypeListener for explore items. The
 * flags must be set before the picker opens, because onGalleryResult reads Utils.isBodyShape later
 * to choose the shape editor or the photo editor. Back presses close the drawer first and
 * otherwise show an exit dialog. A stored flag decides whether the premium entries are shown.
 */
package com.brabetra.shapeeditor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.brabetra.shapeeditor.adapter.ExploreMoreFeatureAdapter;
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity;
import com.brabetra.shapeeditor.customImagePicker.SelectImageActivity;
import com.brabetra.shapeeditor.interfaces.ExploreEditIemListener;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.MyAppUpdateManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.modal.ExploreDataModel;
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity;
import com.brabetra.shapeeditor.slider.CarouselView;
import com.brabetra.shapeeditor.slider.ImageClickListener;
import com.brabetra.shapeeditor.slider.ImageListener;
import com.brabetra.shapeeditor.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<ExploreDataModel> exploreDataModels;
    public Dialog exitDialog;
    public ImageView closeDrawer, gotoPremium, openDrawer;
    public CarouselView carouselView;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public RecyclerView exploreRecycler;
    public ExploreMoreFeatureAdapter mAdapter;
    public Window mWindow;
    public ImageView btnStart, btnStartMale, btnEditor, btnCreation;
    public static final int RESULT_GALLERY = 0;
    /**
     * Carousel slides, indexed by page position: onCreate sets the page count to this length and
     * showSliderImage reads images[position], so the five entries give pages 0 to 4.
     */
    private int[] images = new int[]{
            R.drawable.slider_image,
            R.drawable.slider_image2,
            R.drawable.slider_image3,
            R.drawable.slider_image4,
            R.drawable.slider_image5,
    };
    public ConstraintLayout creationIV, shareIV, rateIV, privacyIV, moreIV, constraintLayout4, premiumIV;
    private RelativeLayout rlPhotoEditor, rlBodyShapeEditor, rlFaceEditor, rlPremium;
    private final String TAG = "MainActivity";
    private FrameLayout frameLayout;
    public Dialog ratingDialog;
    private ShimmerFrameLayout flAdShimmer;
    private FrameLayout drawerFrameLayout;
    /**
     * Created in onCreate and used again in onResume, which the lifecycle always runs after
     * onCreate.
     */
    private MyAppUpdateManager appUpdateManager;

    /**
     * Routes an explore-list label to an editing mode, so the labels must match those built in
     * exploreDataLists exactly; an unknown label does nothing. Four labels set Utils.EditType and
     * clear isBodyShape before picking an image. The two style labels go through the body-shape
     * starters instead, which set their own flags.
     */
    private void editTypeListener(String editType) {
        if (editType.equals("Soccer kits")) {
            Utils.EditType = "soccerKits";
            Utils.isBodyShape = false;
            pickFromGallery();
        } else if (editType.equals("Female styles")) {
            femaleEditorClick(false);
        } else if (editType.equals("Male styles")) {
            maleEditorClick();
        } else if (editType.equals("Stickers")) {
            Utils.EditType = "stickersEdit";
            Utils.isBodyShape = false;
            pickFromGallery();
        } else if (editType.equals("Tune image")) {
            Utils.EditType = "tuneImageEdit";
            Utils.isBodyShape = false;
            pickFromGallery();
        } else if (editType.equals("Tattoo")) {
            Utils.EditType = "tattoEdit";
            Utils.isBodyShape = false;
            pickFromGallery();
        }
    }

    /**
     * Rebuilds the field on every call with six entries, each an icon and a label that
     * editTypeListener uses as its routing key.
     */
    private ArrayList<ExploreDataModel> exploreDataLists() {
        exploreDataModels = new ArrayList<>();
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_soccer_kits_home_with_bg, "Soccer kits"));
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_female_styles, "Female styles"));
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_male_styles, "Male styles"));
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_stickers, "Stickers"));
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_tune_image, "Tune image"));
        exploreDataModels.add(new ExploreDataModel(R.drawable.ic_tattoo, "Tattoo"));
        return exploreDataModels;
    }

    /**
     * Called by the carousel through imageListener for each page; Glide loads the drawable
     * resource at that position into the page's view.
     */
    private void showSliderImage(int position, ImageView imageView) {
        Glide.with(this).load(images[position]).into(imageView);
    }

    /**
     * Any result other than RESULT_OK, a missing Intent or a missing Uri is silently ignored.
     */
    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    try {
                        // Body-shape mode passes the image as a decoded bitmap in the static
                        // Utils.mBitmap before starting ShapeEditorActivity; other modes pass only
                        // the Uri string in the "path" extra.
                        if (Utils.isBodyShape) {
                            // try-with-resources closes the stream once decoding ends, even when
                            // decoding throws.
                            try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                                Utils.mBitmap = BitmapFactory.decodeStream(in);
                            }
                            startActivity(new Intent(MainActivity.this, ShapeEditorActivity.class));
                        } else {
                            Intent mIntent = new Intent(MainActivity.this, EditPhotoActivity.class);
                            mIntent.putExtra("path", String.valueOf(selectedImage));
                            startActivity(mIntent);
                        }
                    } catch (Exception ex) {
                        // Any failure in opening, decoding or starting an activity is reported as
                        // a toast with the exception message.
                        Toast.makeText(MainActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * The dialog is created and configured in onCreate, so before that this does nothing.
     */
    private void showExitDialog() {
        if (exitDialog != null) {
            exitDialog.show();
        }
    }
    
    /**
     * Closes the start drawer when it is open, else opens it. openDrawer throws
     * IllegalArgumentException when no drawer view has the start gravity.
     */
    public void Drawer_Clicked() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void editorClick() {
        // The flags are set and the picker opened only inside the interstitial callback, so
        // nothing happens unless AdsManager calls it back; its Boolean argument is ignored.
        // Clearing isBodyShape sends the picked image to EditPhotoActivity.
        AdsManager.getInstance().showInterstitial(this, aBoolean -> {
            AnalyticsManager.getInstance().sendAnalytics("carouselView", "btn_editor");
            Utils.isBodyShape = false;
            Utils.EditType = "Edit";
            pickFromGallery();
        });
    }

    /**
     * isFaceShape is true only from the face-editor entry and false from the body-shape entries,
     * the carousel and the female-styles explore item.
     */
    public void femaleEditorClick(boolean isFaceShape) {
        AdsManager.getInstance().showInterstitial(this, aBoolean -> {
            Utils.isBodyShape = true;
            Utils.isFaceShape = isFaceShape;
            Utils.bodyShapeType = "female";
            Utils.ShowMALEorFEMALE = "female";
            pickFromGallery();
        });

    }

    /**
     * Needs exitDialog to exist already; onCreate creates it first. The transparent window
     * background lets the layout draw its own shape, and the layout spans the full width.
     */
    public void initExitDialog() {
        exitDialog.setContentView(R.layout.discard_dialog);
        exitDialog.setCancelable(true);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        mWindow = exitDialog.getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);
        TextView mDiscard, mKeep;

        mDiscard = exitDialog.findViewById(R.id.tv_discard);
        mKeep = exitDialog.findViewById(R.id.tv_keep);
        FrameLayout bannerAd = exitDialog.findViewById(R.id.bannerAds);
        mDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discard finishes this activity and its task, then ends the process.
                finish();
                finishAffinity();
                System.exit(0);
                exitDialog.dismiss();
            }
        });
        mKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The banner ad is requested into the dialog's container once here, when the dialog is set
        // up, not each time it is shown.
        AdsManager.getInstance().showAdaptiveBannerAd(this, bannerAd);
    }

    /**
     * Unlike the female starter, this runs at once without an interstitial; it sends one analytics
     * event before the picker call and one after it.
     */
    public void maleEditorClick() {
        AnalyticsManager.getInstance().sendAnalytics(TAG, "btn_start_male" + " clicked");
        Utils.isBodyShape = true;
        Utils.isFaceShape = false;
        Utils.bodyShapeType = "male";
        Utils.ShowMALEorFEMALE = "male";
        pickFromGallery();
        AnalyticsManager.getInstance().sendAnalytics("carouselView", "Male editor Button clicked");
    }

    /*moreApp*/
    public void moreApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    /**
     * When Utils.hasPermissions reports true, this requests Utils.permissions with request code
     * 15, and onRequestPermissionsResult then opens CreationActivity if the first permission is
     * granted. Otherwise it opens CreationActivity after the interstitial callback.
     */
    public void myCreation() {
        if (Utils.hasPermissions(MainActivity.this, Utils.permissions)) {
            ActivityCompat.requestPermissions(
                    MainActivity.this,
                    Utils.permissions,
                    15
            );
        } else {
            AdsManager.getInstance().showInterstitial(MainActivity.this, aBoolean -> {
                Intent intent = new Intent(MainActivity.this, CreationActivity.class);
                startActivity(intent);
            });

        }
    }

    @Override
    public void onBackPressed() {
        // The close event is sent on every back press, before the code checks whether the drawer
        // is open.
        AnalyticsManager.getInstance().sendAnalytics(TAG, "activity_close");
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    /**
     * Several view ids share one branch, so header, drawer and layout variants of the same action
     * behave alike. The premium branch sets Utils.imageScaleTypeActivity before it starts
     * LatestPremiumActivity.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreation:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_Creation");
            case R.id.myPhotosLayout:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_drawer_photo");
                myCreation();
                break;
            case R.id.btnEditor:
            case R.id.rlPhotoEditor:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_PhotoEditor");
                editorClick();
                break;
            case R.id.btnStartMale:
                maleEditorClick();
                break;
            case R.id.btnStart:
            case R.id.rlBodyShapeEditor:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_BodyShape");
                femaleEditorClick(false);
                break;
            case R.id.rlFaceEditor:
                AnalyticsManager.getInstance().sendAnalytics(TAG, "btn_face_editor" + " clicked");
                femaleEditorClick(true);
                break;
            case R.id.rlPremium:
            case R.id.ivPremium:
            case R.id.constraintLayout4:
                Utils.imageScaleTypeActivity = "premiumActivity";
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_Unlimited_Btn");
                break;

            case R.id.rateIV:
                rateUs();
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_drawer_RateUs");
                break;
            case R.id.shareIV:
                shareApp();
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_drawer_ShareApp");
                break;
            case R.id.privacyIV:
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_drawer_PrivacyPolicy");
                break;

            case R.id.moreIV:
                moreApp();
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_drawer_MoreApps");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AnalyticsManager.getInstance().sendAnalytics("opened", TAG);
        // Marks this screen in the shared Utils state; the premium entries overwrite the value
        // before they open their screen.
        Utils.imageScaleTypeActivity = "mainActivity";
        // Must be created before initExitDialog() configures it.
        exitDialog = new Dialog(this);
        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(this);
        rlBodyShapeEditor = findViewById(R.id.rlBodyShapeEditor);
        rlBodyShapeEditor.setOnClickListener(this);
        btnStartMale = findViewById(R.id.btnStartMale);
        btnStartMale.setOnClickListener(this);
        rlPhotoEditor = findViewById(R.id.rlPhotoEditor);
        rlPhotoEditor.setOnClickListener(this);
        btnEditor = findViewById(R.id.btnEditor);
        btnEditor.setOnClickListener(this);
        rlPremium = findViewById(R.id.rlPremium);
        rlPremium.setOnClickListener(this);
        btnCreation = findViewById(R.id.btnCreation);
        btnCreation.setOnClickListener(this);
        openDrawer = findViewById(R.id.open_drawer);
        gotoPremium = findViewById(R.id.gotoPremium);
        // Runs after exitDialog exists; the drawer listeners registered next use drawerLayout,
        // which is assigned further down, but they only read it on a click.
        initExitDialog();
        gotoPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.imageScaleTypeActivity = "premiumActivity";
                startActivity(new Intent(MainActivity.this, LatestPremiumActivity.class));
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_btn_premium");
            }
        });
        openDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawer_Clicked();
                AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_btn_drawer");
            }
        });
        closeDrawer = findViewById(R.id.drawer_close);
        closeDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "MainActivity_btn_drawer_close");
                }
            }
        });
        carouselView = findViewById(R.id.carouselView);
        carouselView.setImageListener(imageListener);
        carouselView.setPageCount(images.length);
        // Maps slide positions to starters: 0 to 2 open the female body editor, 3 the male editor
        // and 4 the plain photo editor.
        carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0 || position == 1 || position == 2) {
                    femaleEditorClick(false);
                } else if (position == 3) {
                    maleEditorClick();
                } else if (position == 4) {
                    editorClick();
                }
            }
        });
        drawerLayout = findViewById(R.id.setting_drawer);
        exploreRecycler = findViewById(R.id.exploreRecycler);
        exploreRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        exploreRecycler.setHasFixedSize(true);
        mAdapter = new ExploreMoreFeatureAdapter(this, exploreDataLists(), new ExploreEditIemListener() {
            @Override
            public void onExploreItemClick(String editType, ExploreDataModel photoEditModel) {
                editTypeListener(editType);
            }
        });
        // The display size is only logged here and is not used for layout.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        Log.e("Width and Height", "onMeasure" + width + " " + height);
        exploreRecycler.setAdapter(mAdapter);
        rateIV = findViewById(R.id.rateIV);
        rateIV.setOnClickListener(this);
        shareIV = findViewById(R.id.shareIV);
        shareIV.setOnClickListener(this);
        privacyIV = findViewById(R.id.privacyIV);
        privacyIV.setOnClickListener(this);
        moreIV = findViewById(R.id.moreIV);
        moreIV.setOnClickListener(this);
        premiumIV = findViewById(R.id.ivPremium);
        premiumIV.setOnClickListener(this);
        rlFaceEditor = findViewById(R.id.rlFaceEditor);
        rlFaceEditor.setOnClickListener(this);
        creationIV = findViewById(R.id.myPhotosLayout);
        creationIV.setOnClickListener(this);
        constraintLayout4 = findViewById(R.id.constraintLayout4);
        constraintLayout4.setOnClickListener(this);
        frameLayout = findViewById(R.id.banner_container);
        flAdShimmer = findViewById(R.id.flAdShimmer);
        // Loads a native ad into the banner container; the shimmer view is handed over as the
        // placeholder for the ad.
        AdsManager.getInstance().showNativeAd(frameLayout, getLayoutInflater(), R.layout.ad_native_with_small_media, flAdShimmer);
        appUpdateManager = new MyAppUpdateManager(this);
        appUpdateManager.checkUpdate();
        // This flag is set true by MyApplication when the billing client reports a subscribed
        // item. In that case all premium entries are hidden; otherwise only gotoPremium and
        // constraintLayout4 are shown.
        if (SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")) {
            gotoPremium.setVisibility(View.GONE);
            premiumIV.setVisibility(View.GONE);
            constraintLayout4.setVisibility(View.GONE);
            rlPremium.setVisibility(View.GONE);
        } else {
            gotoPremium.setVisibility(View.VISIBLE);
            premiumIV.setVisibility(View.GONE);
            constraintLayout4.setVisibility(View.VISIBLE);
            rlPremium.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes any in-progress update flow each time the screen returns to the foreground.
        appUpdateManager.restartUpdateFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }

    public void navigate(final Intent intent, final int target) {
    }

    /**
     * Only the first entry of grantResults is checked; an empty array, as after a cancelled
     * request, starts nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Code 15 comes from myCreation. Any other code, including Utils.perRequest from
            // pickFromGallery, opens the picker limited to one image.
            if (requestCode == 15) {
                Intent photoIntent = new Intent(MainActivity.this, CreationActivity.class);
                startActivity(photoIntent);
            } else {
                Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
                SelectImageActivity.Companion.setMaxIamgeCount(1);
                startActivity(intent);

            }
        }
    }

    /**
     * Uses the same permission pattern as myCreation, but with Utils.perRequest as the request
     * code. The other branch opens SelectImageActivity directly with its maximum set to one image.
     */
    public void pickFromGallery() {
        if (Utils.hasPermissions(MainActivity.this, Utils.permissions)) {
            ActivityCompat.requestPermissions(
                    MainActivity.this,
                    Utils.permissions,
                    Utils.perRequest
            );
        } else {
            Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
            SelectImageActivity.Companion.setMaxIamgeCount(1);
            startActivity(intent);
        }
    }

    public void rateUs() {


        try {
            // Tries the market: scheme first and falls back to the https store page when no
            // installed app handles it.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException ex) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }


    }

    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The store link is built from this app's package name, and the text is sent without a
        // chooser.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get slim body & perfect figure by:\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
        startActivity(shareIntent);
    }

    /**
     * Registered as a field initializer, so it runs during construction, before the activity is
     * started, which registerForActivityResult requires. Results are delivered to onGalleryResult.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onGalleryResult);

    /**
     * Lets the carousel call showSliderImage for each page position.
     */
    public ImageListener imageListener = this::showSliderImage;
}
