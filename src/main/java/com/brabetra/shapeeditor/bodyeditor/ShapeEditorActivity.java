/*
 * Shows the shared image in Utils.mBitmap and offers body and face reshaping tools, both as fixed
 * buttons and as a horizontal tool list. Each tool reads Utils.bodyShapeType, writes
 * Utils.bodyShapeEditType, and starts JustCheckActivity with a "function" extra and a request
 * code. A successful result redraws the preview from Utils.mBitmap. "Next" runs SaveTask, which
 * renders the preview view to a PNG in PhotoUtils.TEMP_FOLDER. The saved path then goes back to
 * the caller when the screen was opened with "isFromEditor", or forward to EditPhotoActivity
 * otherwise. Shared state lives in static Utils fields, and initAdapter consumes Utils.isFaceShape
 * once per creation by resetting it.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.adapter.ShapeEditorAdapter;
import com.brabetra.shapeeditor.adapter.ToolsAdapter;
import com.brabetra.shapeeditor.customImagePicker.modal.ToolListModel;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.modal.ShapeDataModel;
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity;
import com.brabetra.shapeeditor.photoeditor.dialog.DiscardDialog;
import com.brabetra.shapeeditor.photoeditor.dialog.LoadingDialog;
import com.brabetra.shapeeditor.util.DateTimeUtils;
import com.brabetra.shapeeditor.util.PhotoUtils;
import com.brabetra.shapeeditor.util.Utils;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * One onClick method serves every button registered in onCreate and tells them apart by view id,
 * so a new button needs both a setOnClickListener call there and a case in the switch.
 */
public class ShapeEditorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A new DiscardDialog is created on each back press outside the editor flow, so this field
     * only ever refers to the most recent one.
     */
    public DiscardDialog discardDialog;
    public TextView editorTxt;

    /**
     * The shimmer view and the ad container are passed together to AdsManager.showBannerAd at the
     * end of onCreate.
     */
    public ShimmerFrameLayout flAdShimmer;
    public FrameLayout adLayout;

    /**
     * This view is both the on-screen preview and the pixel source SaveTask writes to disk, so its
     * measured size decides the size of the saved image.
     */
    public ImageView mainIV;
    /**
     * These icon views receive female or male artwork in onCreate depending on
     * Utils.bodyShapeType, and they are not touched after that.
     */
    private ImageView slimIV;
    private ImageView faceIV;
    private ImageView waistIV;
    private ImageView chestIV;
    private ImageView hipIV;
    private ImageView heightIV;
    private ImageView manualIV;
    public  ConstraintLayout constraintLayout2;
    /**
     * Holds the tool list built by initAdapter, and must be looked up before initAdapter runs.
     */
    public RecyclerView  rvBodyShapeTools;
    public ShapeEditorAdapter mAdapter;
    public RecyclerView  shapeRecycler;
    public ArrayList<ShapeDataModel> dataModels;
    private final String TAG = ShapeEditorActivity.class.getSimpleName();
    /**
     * Creates an ARGB_8888 bitmap of the given size and lets the view draw itself into it, so the
     * result is what the view renders, not the source bitmap. At four bytes per pixel, a 1080 by
     * 1440 view needs 6,220,800 bytes. Android's Bitmap.createBitmap throws
     * IllegalArgumentException when width or height is zero, which is the case for a view that has
     * not been laid out yet.
     */
    public static Bitmap mainIVDraw(View view, int width, int height)
    {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        return image;
    }
    /**
     * Read from the "isFromEditor" intent extra and false when absent. It decides both what the
     * back action does and where the saved file goes after SaveTask finishes.
     */
    public  Boolean isFromEditor = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Results that are not RESULT_OK, such as a cancelled tool screen, leave the preview
        // exactly as it was.
        super.onActivityResult(requestCode, resultCode, intent);

        // Make sure the request was successful
        if (resultCode == RESULT_OK) {
            // Check which request we're responding to
            if (requestCode == 456 || requestCode == 123 || requestCode == 213 || requestCode == 10 || requestCode == 21 || requestCode == 22 || requestCode == 23 || requestCode == 27 || requestCode == 28 || requestCode ==29 || requestCode ==30) {

                // The preview is reloaded from the static Utils.mBitmap rather than from anything
                // in the result intent, so whatever that field holds at this point is what the
                // user sees. DiskCacheStrategy.NONE stops Glide from writing or reading a
                // disk-cached copy for this load.
                Glide.with(this).asDrawable().load(Utils.mBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mainIV);


            }
        }
    }

    @Override
    public void onBackPressed(){
        // When opened from the editor, back closes this screen without a discard prompt. Otherwise
        // the user is asked through DiscardDialog.
        if(isFromEditor){
            AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_finish");
            // finish runs only inside the consumer, so this screen closes only once AdsManager
            // invokes the callback. The Boolean passed to it is ignored.
            AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean o) {
                    finish();
                }
            });
        }else {
            AnalyticsManager.getInstance().sendAnalytics("opened", "BodyShapeEditor_ShowDiscardDialog");
            // The dialog is built with this activity as its context, and this method does not
            // finish the activity itself.
            discardDialog = new DiscardDialog(this);
            discardDialog.showDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case ends with return, so no case falls through into the next.
        switch (view.getId()) {

            case R.id.btnSlim:
                // The analytics event and the launch both happen inside the interstitial callback.
                // A tap therefore opens the tool only after AdsManager calls accept, whatever
                // Boolean it passes.
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnSlim");
                        // Utils.bodyShapeType must be non-null here, since equals is called on it.
                        // A value other than "female" or "male" sets no edit type and launches
                        // nothing.
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "slim");
                            // Request code 456 is in the list onActivityResult accepts, so a
                            // successful slim edit refreshes the preview.
                            startActivityForResult(intent, 456);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "slim");
                            startActivityForResult(intent, 456);
                        }
                    }
                });

                return;
            case R.id.btnNext:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnNext");
                        // THREAD_POOL_EXECUTOR lets this save run alongside other AsyncTasks
                        // instead of queuing behind them on the default serial executor. A fresh
                        // SaveTask is created on each tap because an AsyncTask instance can
                        // execute only once.
                        new SaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });

                return;
            case R.id.hip:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnHips");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "hips");
                            // Both branches send the same "hips" function and code 21. Only
                            // Utils.bodyShapeEditType differs between female and male.
                            startActivityForResult(intent, 21);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "hips");
                            startActivityForResult(intent, 21);
                        }
                    }
                });
                return;
            case R.id.waist:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnWaist");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "waist");
                            startActivityForResult(intent, 10);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "waist");
                            startActivityForResult(intent, 10);
                        }
                    }
                });
                return;
            case R.id.chest:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnChest");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "chest");
                            // Chest uses request code 30, the same code as the eye tool and all
                            // four face tools, so onActivityResult cannot tell these results
                            // apart. That does not matter here, since each of them only triggers a
                            // preview reload.
                            startActivityForResult(intent, 30);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "chest");
                            startActivityForResult(intent, 30);
                        }
                    }
                });
                return;
            case R.id.btnFace:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnFace");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "enhance");
                            // The face button sends the function "enhance" with code 29, not a
                            // function named after the button.
                            startActivityForResult(intent, 29);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "enhance");
                            startActivityForResult(intent, 29);
                        }
                    }
                });
                return;
            case R.id.btnHeight:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnHeight");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "height");
                            startActivityForResult(intent, 27);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "height");
                            startActivityForResult(intent, 27);
                        }
                    }
                });
                return;
            case R.id.btnManual:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnManual");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "manual");
                            startActivityForResult(intent, 28);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "manual");
                            startActivityForResult(intent, 28);
                        }
                    }
                });
                return;
            case R.id.btnEyes:
                AdsManager.getInstance().showInterstitial(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnEyes");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "eyes");
                            // The eye button repeats the logic of the "Eye" entry in the face tool
                            // list, including code 30.
                            startActivityForResult(intent, 30);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "eyes");
                            startActivityForResult(intent, 30);
                        }
                    }
                });
                return;
            case R.id.iv_discard:
                // Routing the discard icon through onBackPressed gives it the same behavior as the
                // system back action.
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_body_editor);

        AnalyticsManager.getInstance().sendAnalytics("opened", "BodyShapeEditor");
        // Read before anything else uses it, because both onBackPressed and SaveTask.onPostExecute
        // branch on this flag.
        isFromEditor = getIntent().getBooleanExtra("isFromEditor",false);
        mainIV = findViewById(R.id.imageView1);
        editorTxt = findViewById(R.id.editorTxt);

        constraintLayout2 = findViewById(R.id.constraintLayout2);

        adLayout = findViewById(R.id.native_ad_container);
        flAdShimmer = findViewById(R.id.flAdShimmer);

        // The first display of Utils.mBitmap uses the same Glide options as the reload in
        // onActivityResult.
        Glide.with(this).asDrawable().load(Utils.mBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mainIV);
        slimIV =  findViewById(R.id.slimImage);
        faceIV =  findViewById(R.id.faceImage);
        waistIV =  findViewById(R.id.waistImage);
        chestIV =  findViewById(R.id.chestImage);
        hipIV =  findViewById(R.id.hipImage);
        heightIV =  findViewById(R.id.heightImage);
        manualIV =  findViewById(R.id.manualImage);

        rvBodyShapeTools = findViewById(R.id.rvBodyShapeTools);

        // initAdapter needs rvBodyShapeTools, which is assigned just above. It also resets
        // Utils.isFaceShape, so any code that reads that flag must run before this call.
        initAdapter();

        editorTxt.setText("Body Shape Editor");
        // The icon set follows Utils.bodyShapeType. A value other than "female" or "male" leaves
        // the icon views with whatever the layout gives them.
        if (Utils.bodyShapeType.equals("female")){
            Glide.with(this)
                    .load(R.drawable.ic_slim_body_shape_female)
                    .into(slimIV);
            Glide.with(this)
                    .load(R.drawable.ic_face_body_shape_female)
                    .into(faceIV);
            Glide.with(this)
                    .load(R.drawable.ic_waist_body_shape_female)
                    .into(waistIV);
            Glide.with(this)
                    .load(R.drawable.ic_hip_body_shape_female)
                    .into(hipIV);
            Glide.with(this)
                    .load(R.drawable.ic_chest_body_shape_female)
                    .into(chestIV);
            Glide.with(this)
                    .load(R.drawable.ic_height_body_shape_female)
                    .into(heightIV);
            Glide.with(this)
                    .load(R.drawable.ic_manual_body_shape_female)
                    .into(manualIV);
        }else if ((Utils.bodyShapeType.equals("male"))){
            Glide.with(this)
                    .load(R.drawable.ic_slim_body_shape_male)
                    .into(slimIV);
            Glide.with(this)
                    .load(R.drawable.ic_face_body_shape_male)
                    .into(faceIV);
            Glide.with(this)
                    .load(R.drawable.ic_waist_body_shape_male)
                    .into(waistIV);
            Glide.with(this)
                    .load(R.drawable.ic_hip_body_shape_male)
                    .into(hipIV);
            Glide.with(this)
                    .load(R.drawable.ic_chest_body_shape_male)
                    .into(chestIV);
            Glide.with(this)
                    .load(R.drawable.ic_height_body_shape_male)
                    .into(heightIV);
            Glide.with(this)
                    .load(R.drawable.ic_manual_body_shape_male)
                    .into(manualIV);
        }

        // The banner request is made after the views it uses, adLayout and flAdShimmer, have been
        // looked up above.
        AdsManager.getInstance().showBannerAd(this,adLayout,flAdShimmer);

        // Ten views are wired to onClick. Each id here matches a case in the onClick switch, and
        // iv_discard maps to the back behavior.
        findViewById(R.id.btnSlim).setOnClickListener(this);
        this.findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.iv_discard).setOnClickListener(this);
        findViewById(R.id.waist).setOnClickListener(this);
        findViewById(R.id.hip).setOnClickListener(this);
        findViewById(R.id.chest).setOnClickListener(this);
        findViewById(R.id.btnFace).setOnClickListener(this);
        findViewById(R.id.btnHeight).setOnClickListener(this);
        findViewById(R.id.btnManual).setOnClickListener(this);
        findViewById(R.id.btnEyes).setOnClickListener(this);

    }

    /**
     * The three callbacks run in AsyncTask order: onPreExecute on the main thread shows a dialog,
     * doInBackground writes the file, and onPostExecute on the main thread dismisses the dialog
     * and routes the result. A null File from doInBackground means failure, and errMsg then
     * carries the reason.
     */
    public final class SaveTask extends AsyncTask<Void, Void, File> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, so it is shown for exactly one
         * save.
         */
        public LoadingDialog loadingDialog;
        /**
         * Stays null unless doInBackground catches an exception or error, and onPostExecute only
         * shows a toast when it is non-null.
         */
        public String errMsg;

        private SaveTask() {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Uses the outer activity as context, which is why the task is an inner class rather
            // than a static one.
            this.loadingDialog = new LoadingDialog(ShapeEditorActivity.this);
            // A transparent window background leaves only the dialog's own content visible.
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.loadingDialog.show();
        }

        @Override
        public File doInBackground(Void... params) {
            try {

                // The current on-screen rendering of mainIV is captured at its current width and
                // height, including any scaling the ImageView applies, not the raw Utils.mBitmap.
                Bitmap mainIVBitmap = ShapeEditorActivity.mainIVDraw(mainIV,mainIV.getWidth(),mainIV.getHeight());
                String currentDateTime = DateTimeUtils.getCurrentDateTime();
                // Every ':' in the timestamp string becomes '-', and ".png" is appended below. Two
                // saves that produce the same timestamp string map to the same file, and the later
                // save overwrites the earlier one.
                String fileDateTime = currentDateTime.replaceAll(":", "-");
                String fileName = fileDateTime.concat(".png");
                File folder = new File(PhotoUtils.TEMP_FOLDER);
                if (!folder.exists()) {
                    // The result of mkdirs is not checked. If the folder still does not exist, the
                    // FileOutputStream below throws, and that exception lands in the catch that
                    // records errMsg.
                    folder.mkdirs();
                }
                File file = new File(folder, fileName);
                // try-with-resources closes the stream even when compress throws, and the
                // exception still propagates to the outer catch.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, and Android ignores the quality argument for this format.
                    mainIVBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }

                // The file is returned only after the stream has been closed by the
                // try-with-resources block, so onPostExecute receives a complete file.
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                this.errMsg = e.getMessage();

            } catch (OutOfMemoryError error) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. A
                // large view can exhaust memory during the bitmap allocation above.
                error.printStackTrace();
                this.errMsg = error.getMessage();
            }
            // Reached only after one of the catches, so a null result always means the save
            // failed.
            return null;
        }

        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            // Dismissed before either branch, so the dialog is closed on success and on failure
            // alike.
            this.loadingDialog.dismiss();
            if (file != null) {
                // With isFromEditor the file path goes back to the caller, and this screen closes.
                // Otherwise the flow continues forward into the photo editor while this screen
                // stays on the back stack.
                if(isFromEditor){

                    Intent intent = new Intent();
                    intent.putExtra("path", file.getAbsolutePath());
                    // The caller receives the saved file's absolute path under the "path" key,
                    // together with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // Utils.EditType is set before EditPhotoActivity starts, so it is already in
                    // place when that screen is created.
                    Utils.EditType = "Edit";
                    Intent intent = new Intent(ShapeEditorActivity.this, EditPhotoActivity.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    startActivity(intent);
                }

            } else if (this.errMsg != null) {
                // An exception whose message is null leaves errMsg null, so that failure closes
                // the dialog without any visible message.
                Toast.makeText(ShapeEditorActivity.this, this.errMsg, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds the tool list from the static Utils.isFaceShape flag and then clears that flag. The
     * face tools therefore appear only for the first creation after the flag was set. A later
     * onCreate, such as after a configuration change, shows the body tools.
     */
    private void initAdapter() {
        ArrayList<ToolListModel> toolListModelArrayList;

        // The face set has four entries (Eye, Nose, Lip, Ear) and the body set has seven. The
        // listener's switch has a case for each of these eleven strings.
        if (Utils.isFaceShape){

            toolListModelArrayList = new ArrayList<>(Arrays.asList(
                    new ToolListModel(R.drawable.ic_eye, "Eye"),
                    new ToolListModel(R.drawable.ic_nose, "Nose"),
                    new ToolListModel(R.drawable.ic_lips, "Lip"),
                    new ToolListModel(R.drawable.ic_ear, "Ear")
            ));

        }else {
            // The body list uses the male icons whatever Utils.bodyShapeType holds, unlike the
            // fixed buttons, which switch artwork in onCreate.
            toolListModelArrayList = new ArrayList<>(Arrays.asList(
                    new ToolListModel(R.drawable.ic_height_body_shape_male, "Height"),
                    new ToolListModel(R.drawable.ic_chest_body_shape_male, "Chest"),
                    new ToolListModel(R.drawable.ic_slim_body_shape_male, "Slim"),
                    new ToolListModel(R.drawable.ic_waist_body_shape_male, "Waist"),
                    new ToolListModel(R.drawable.ic_hip_body_shape_male, "Hip"),
                    new ToolListModel(R.drawable.ic_face_body_shape_male, "Face"),
                    new ToolListModel(R.drawable.ic_manual_body_shape_male, "Manual")
            ));
        }


        // A horizontal LinearLayoutManager lays the tools out in one scrollable row.
        rvBodyShapeTools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The listener's switch compares against the same strings used as labels above. A label
        // changed in only one place falls into the default case, and the tool then does nothing.
        ToolsAdapter toolsAdapter = new ToolsAdapter(this, toolListModelArrayList, new ToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String selectedTool) {
                // Perform action based on the clicked tool
                switch (selectedTool) {
                    case "Eye":
                        // "Eye" goes through the interstitial first and then launches the "eyes"
                        // function with code 30, as the btnEyes button does.
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnEyes");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "eyes");
                                    startActivityForResult(intent, 30);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "eyes");
                                    startActivityForResult(intent, 30);
                                }
                            }
                        });

                        break;
                    // Nose, Lip and Ear launch directly without calling showInterstitial. Their
                    // analytics event and startActivityForResult run immediately on the click.
                    case "Nose":
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnNose");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "nose");
                            startActivityForResult(intent, 30);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "nose");
                            startActivityForResult(intent, 30);
                        }
                        break;
                    case "Lip":
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnLips");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "lip");
                            startActivityForResult(intent, 30);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "lip");
                            startActivityForResult(intent, 30);
                        }
                        break;
                    case "Ear":
                        AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnEars");
                        if(Utils.bodyShapeType.equals("female")) {
                            Utils.bodyShapeEditType = "femaleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "ear");
                            startActivityForResult(intent, 30);
                        }else if(Utils.bodyShapeType.equals("male")) {
                            Utils.bodyShapeEditType = "maleEdit";
                            Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                            intent.putExtra("function", "ear");
                            startActivityForResult(intent, 30);
                        }
                        break;
                    case "Height":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnHeight");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "height");
                                    startActivityForResult(intent, 27);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "height");
                                    startActivityForResult(intent, 27);
                                }
                            }
                        });
                        break;
                    case "Chest":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnChest");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "chest");
                                    // From the tool list, Chest uses code 30, the same code the
                                    // btnChest button uses. A successful result reloads the
                                    // preview either way.
                                    startActivityForResult(intent, 30);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "chest");
                                    startActivityForResult(intent, 30);
                                }
                            }
                        });
                        break;
                    case "Slim":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnSlim");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "slim");
                                    startActivityForResult(intent, 456);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "slim");
                                    startActivityForResult(intent, 456);
                                }
                            }
                        });
                        break;
                    case "Waist":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnWaist");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "waist");
                                    startActivityForResult(intent, 10);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "waist");
                                    startActivityForResult(intent, 10);
                                }
                            }
                        });
                        break;
                    case "Hip":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnHips");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "hips");
                                    startActivityForResult(intent, 21);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "hips");
                                    startActivityForResult(intent, 21);
                                }
                            }
                        });
                        break;
                    case "Face":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnFace");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "enhance");
                                    startActivityForResult(intent, 29);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "enhance");
                                    startActivityForResult(intent, 29);
                                }
                            }
                        });
                        break;
                    case "Manual":
                        AdsManager.getInstance().showInterstitial(ShapeEditorActivity.this, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) {
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_BtnManual");
                                if(Utils.bodyShapeType.equals("female")) {
                                    Utils.bodyShapeEditType = "femaleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "manual");
                                    startActivityForResult(intent, 28);
                                }else if(Utils.bodyShapeType.equals("male")) {
                                    Utils.bodyShapeEditType = "maleEdit";
                                    Intent intent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                                    intent.putExtra("function", "manual");
                                    startActivityForResult(intent, 28);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // The adapter is attached only after the listener is built, so every item click routes
        // through the switch above.
        rvBodyShapeTools.setAdapter(toolsAdapter);
        // Cleared after the list is built, so the face-tool choice applies to this creation only,
        // and a caller must set the flag again before each launch that should show the face tools.
        Utils.isFaceShape = false;
    }

}
