/*
 * Shows a saved image and lets the user share it, delete it, open it for zoom, or leave. onCreate
 * reads a path and an isCreation flag from the launching intent, loads the file into the image
 * view with Glide and wires every button, and most leave-the-screen buttons first go through
 * AdsManager.showInterstitial and act only in its callback. A rating dialog appears until the
 * GIVEN_RATING preference is set, and ratings of four or five hand off to showRateApp. Targeted
 * sharing goes through sharePhoto, which builds a FileProvider URI for the file and pins the
 * intent to one package, or opens that package's store page.
 */
package com.brabetra.shapeeditor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.brabetra.shapeeditor.adapter.ShareAdapter;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.modal.ExploreDataModel;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;

import k8.f_2;
import k8.g_2;
import k8.i_2;

import n8.k_2;
import n8.o_2;

public class ShareActivity extends AppCompatActivity {
    public ArrayList<ExploreDataModel> exploreDataModels;
    public RecyclerView shareRV;
    public ShareAdapter mAdapter;
    public TextView shareImage;
    public Bitmap myBP;
    /**
     * Built from path in onCreate. sharePhoto, mDelete and the zoom button all read it, so
     * onCreate must have run before any click.
     */
    public File file;
    public String path;
    public ImageView myImg;
    public RelativeLayout rlZoom;
    public ImageView deleteImage;
    public ImageView btnDelete;
    public ImageView btnShare;
    public ImageView btnBack;
    /**
     * Taken from the isCreation extra. onBackPressed uses it to choose between the back dispatcher
     * and finish().
     */
    public boolean isCreation;

    /**
     * Created once in onCreate. Each mDelete call sets its content view and listeners again on
     * this same instance.
     */
    public Dialog deleteImageDialog;
    public Dialog ratingDialog;
    private final String TAG = ShareActivity.class.getSimpleName();
    public boolean showWatermark;
    /**
     * Shared by both dialogs: whichever dialog was set up last leaves its window here.
     */
    public Window mWindow;
    private FrameLayout banner_container;

    /**
     * Only whether the lookup throws matters here; the returned info is ignored.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds and shows the rating dialog. GIVEN_RATING is written before any star is picked, so a
     * dialog closed by back or an outside tap still counts, and onCreate will not show it again.
     */
    public void RatingDialogInitialize() {
        SharedPreferencesManager.getInstance().setBoolean("GIVEN_RATING", true);
        this.ratingDialog = new Dialog(this);
        this.ratingDialog.setContentView(R.layout.rating_dialog);
        this.ratingDialog.setCancelable(true);
        // The transparent background and the MATCH_PARENT width with WRAP_CONTENT height let the
        // layout's own background show.
        this.ratingDialog.getWindow().setGravity(Gravity.CENTER);
        this.mWindow = this.ratingDialog.getWindow();
        this.mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.mWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);
        ((RatingBar) this.ratingDialog.findViewById(R.id.imgRating)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Math.round turns the bar's float into a whole star count. For example, 3.5
                // becomes 4 and goes to the review flow, while 2.4 becomes 2 and gets the thanks
                // toast. A result of 0 matches neither branch, so the dialog stays open.
                int round = Math.round(bar.getRating());
                if (round != 1 && round != 2 && round != 3) {
                    // High ratings are sent on to the Play Store review flow
                    if (round == 4 || round == 5) {
                        SharedPreferencesManager.getInstance().setBoolean("GIVEN_RATING", true);
                        ShareActivity.this.ratingDialog.dismiss();
                        // The dialog is dismissed before the review request starts, so the flow is
                        // not left behind it.
                        ShareActivity.this.showRateApp();
                    }
                } else {
                    SharedPreferencesManager.getInstance().setBoolean("GIVEN_RATING", true);
                    Toast.makeText(ShareActivity.this, "Thanks for your feedback", Toast.LENGTH_SHORT).show();
                    ShareActivity.this.ratingDialog.dismiss();
                }
            }
        });
        this.ratingDialog.show();
    }

    /**
     * Asks before deleting the file. With setCancelable(false), back and outside taps are ignored,
     * so one of the dialog's two buttons must close it.
     */
    public void mDelete(File file) {
        this.deleteImageDialog.setContentView(R.layout.delete_image_dialog);
        this.deleteImageDialog.setCancelable(false);
        this.deleteImageDialog.getWindow().setGravity(Gravity.CENTER);
        this.mWindow = this.deleteImageDialog.getWindow();
        this.mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.mWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);
        this.deleteImageDialog.show();
        this.deleteImageDialog.findViewById(R.id.deleteImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareActivity.this.deleteImageDialog.dismiss();
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnDeleteYES");
                // If the file is already gone, the dialog just closes and the user stays here.
                // Only an existing file leads to the delete and to leaving through onBackPressed,
                // which shows an interstitial first.
                if (file.exists()) {
                    file.delete();
                    ShareActivity.this.onBackPressed();
                }
            }
        });
        this.deleteImageDialog.findViewById(R.id.cancelDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnDeleteNO");
                ShareActivity.this.deleteImageDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back presses, and the delete path, wait for the interstitial callback before leaving.
        // The Boolean passed in is not read, so the exit is the same whatever the ad outcome.
        AdsManager.getInstance().showInterstitial(ShareActivity.this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) {
                // With isCreation true, the press is passed to the back dispatcher. Otherwise the
                // activity just finishes.
                if (isCreation) {
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    finish();
                }
                AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back" + TAG);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        AnalyticsManager.getInstance().sendAnalytics("opened", "ShareActivity");
        this.myImg = findViewById(R.id.imageView);
        this.rlZoom = findViewById(R.id.rlZoom);
        this.btnBack = findViewById(R.id.btnBack);
        this.banner_container = findViewById(R.id.nativeAdd);
        this.isCreation = getIntent().getExtras().getBoolean("isCreation");
        // The default false means a fresh install sees the dialog on its first visit. Once
        // RatingDialogInitialize writes true, this branch is skipped.
        if (!SharedPreferencesManager.getInstance().getBoolean("GIVEN_RATING", false)) {
            AnalyticsManager.getInstance().sendAnalytics("opened", "ShareActivity_RatingDialog");
            RatingDialogInitialize();
        }
        this.path = getIntent().getExtras().getString("path");
        this.file = new File(this.path);
        this.myBP = BitmapFactory.decodeFile(this.path);
        // One Dialog is made here and reused, rather than creating a new one in mDelete on every
        // tap.
        this.deleteImageDialog = new Dialog(this);
        // Glide decodes and loads the file off the main thread and sets the result on myImg when
        // ready.
        Glide.with(this).load(Uri.fromFile(this.file)).into(this.myImg);
        AdsManager.getInstance().showNativeAd(this.banner_container, getLayoutInflater(), R.layout.ad_native_with_media);
        this.deleteImage = findViewById(R.id.delete);
        ImageView fbButton = findViewById(R.id.ivFB);
        ImageView instagramButton = findViewById(R.id.ivInstagram);
        ImageView whatsappButton = findViewById(R.id.ivWhatsapp);
        ImageView shareButton = findViewById(R.id.ivShare);
        ImageView homeButton = findViewById(R.id.iv_home);
        // The three app buttons all go through sharePhoto with a fixed package name. Only the
        // other two also send an analytics event before sharing.
        fbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareActivity.this.sharePhoto("com.facebook.katana");
            }
        });
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow and home both start MainActivity and then call finishAffinity, which
                // clears every activity of this task below it. Back from MainActivity therefore
                // cannot return here.
                AdsManager.getInstance().showInterstitial(ShareActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnBackHome");
                        ShareActivity.this.startActivity(new Intent(ShareActivity.this, MainActivity.class));
                        ShareActivity.this.finishAffinity();
                    }
                });
            }
        });
        this.rlZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showInterstitial(ShareActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnZoom");
                        Intent intent = new Intent(ShareActivity.this, PreviewActivity.class);
                        // The absolute path is passed so that PreviewActivity opens the same file
                        // shown here.
                        intent.putExtra("path", ShareActivity.this.file.getAbsolutePath());
                        ShareActivity.this.startActivity(intent);
                    }
                });
            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnShareInsta");
                ShareActivity.this.sharePhoto("com.instagram.android");
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnShareWhatsapp");
                ShareActivity.this.sharePhoto("com.whatsapp");
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnShare");
                // The generic share hands the raw path to Utils.mShare instead of using
                // sharePhoto, so no target package is pinned here.
                Utils.mShare(path, ShareActivity.this);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showInterstitial(ShareActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnHome");
                        ShareActivity.this.startActivity(new Intent(ShareActivity.this, MainActivity.class));
                        ShareActivity.this.finishAffinity();
                    }
                });
            }
        });
        this.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "ShareActivity_btnDeleteImage");
                // file is the field set in onCreate; mDelete captures it for its confirm button.
                mDelete(file);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TAG is the simple class name, so the event is tagged "ShareActivity".
        AnalyticsManager.getInstance().sendAnalytics("activity_close", this.TAG);
    }

    /**
     * setPackage pins the SEND intent to the app of packageName, so no chooser appears.
     */
    public void sharePhoto(String packageName) {
        if (isPackageInstalled(packageName, this)) {
            // The intent carries a subject, a line of text ending in this app's store URL built
            // from getPackageName(), and the image as a content URI.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Body Shape" + " Editor");
            StringBuilder shareText = new StringBuilder("This amazing photo is created in: \n https://play.google.com/store/apps/details?id=");
            shareText.append(getPackageName());
            intent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
            // The authority getPackageName() + ".provider" must match a FileProvider declared for
            // this app whose paths cover the file. The read grant below lets the target app open
            // the content URI without storage permission of its own.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", this.file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(packageName);
            // The package can be installed and still have no activity that accepts this SEND
            // intent. The catch turns that failure into a toast.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "App not Installed!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Target app missing: send the user to its store page
            Toast.makeText(this, "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            // With no app store either, the toast above is all the user gets.
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    // Requests review info from the Play Store and launches the in-app review flow
    public void showRateApp() {
        Task task;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        // reviewManager stays in scope because its b field is handed to the result receiver when
        // the flow is launched below.
        f_2 reviewManager = new f_2(new i_2(applicationContext));
        i_2 reviewService = reviewManager.a;
        l1.c_2 logger = i_2.c;
        logger.i("requestInAppReview (%s)", reviewService.b);
        // A null reviewService.a is the case logged as no official Play Store. task then comes
        // from ReviewException(-1) and no request is sent.
        if (reviewService.a == null) {
            logger.g("Play Store app is either not installed or not the official version");
            task = c8.d_2.m(new ReviewException(-1));
        } else {
            k_2 completionSource = new k_2();
            reviewService.a.b(new g_2(reviewService, completionSource, completionSource), completionSource);
            task = completionSource.a;
        }
        // Only a successful request goes on. Any other outcome ends here without a toast.
        task.addOnCompleteListener(requestTask -> {
            if (requestTask.isSuccessful()) {
                ReviewInfo info = (ReviewInfo) requestTask.getResult();
                o_2 flowTask;
                // When info.b() is true, flowTask is completed at once with null and no activity
                // starts, so the toast shows straight away. Otherwise,
                // PlayCoreDialogWrapperActivity is started with the confirmation intent, the
                // current system UI visibility and a result receiver. In that case the toast waits
                // for the completion source passed to that receiver.
                if (info.b()) {
                    flowTask = new o_2<>();
                    flowTask.f(null);
                } else {
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.a());
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    k_2 flowCompletionSource = new k_2();
                    intent.putExtra("result_receiver", new k8.e_2(reviewManager.b, flowCompletionSource));
                    startActivity(intent);
                    flowTask = flowCompletionSource.a;
                }
                // The toast runs on completion whether the flow ended in success or failure.
                flowTask.addOnCompleteListener(flowResult -> Toast.makeText(this, "Thanks for your feedback", Toast.LENGTH_SHORT).show());
            }
        });
    }
}
