/*
 * Lets the user crop, rotate and flip the bitmap held in the shared Utils.mBitmap, then hands the
 * result back to the activity that started it. onCreate inflates the layout, shows a banner ad,
 * loads that bitmap into the crop view and wires each control to an internal handler. Each handler
 * receives this activity and changes the crop view through its binding. Confirming saves the
 * cropped bitmap and returns its path with RESULT_OK, while back or close finish with
 * RESULT_CANCELED.
 */
package com.brabetra.shapeeditor

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.brabetra.shapeeditor.databinding.ActivityImageCropBinding
import com.brabetra.shapeeditor.manager.AdsManager
import com.brabetra.shapeeditor.manager.AnalyticsManager
import com.brabetra.shapeeditor.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageCropActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; every handler reads it through its activity parameter, so no handler
     * may run before onCreate.
     */
    lateinit var binding: ActivityImageCropBinding


    /**
     * Back, and close through handleClose, finish without an intent, so the caller gets no "path"
     * extra on cancel.
     */
    override fun onBackPressed() {
        AnalyticsManager.getInstance()?.sendAnalytics("clicked", "ImageCropActivity_BtnBack")
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.getInstance()?.sendAnalytics("opened", "ImageCropActivity")
        binding = ActivityImageCropBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)
        AdsManager.getInstance()
            .showBannerAd(this@ImageCropActivity, binding.nativeAdContainer, binding.shimmer)

        // The image is read once from the shared Utils.mBitmap, so the caller must set it before
        // starting this activity; cropping starts in free-form mode, as handleFreeRatio sets.
        binding.cropImageView.setImageBitmap(Utils.mBitmap)
        binding.cropImageView.setFixedAspectRatio(false)

        initListeners()

    }

    private fun initListeners() {
        // Each lambda passes this activity and the clicked view; the handlers never use the view
        // argument.
        binding.ivCloseCrop.setOnClickListener { handleClose(this, it) }
        binding.ivCropDone.setOnClickListener { handleCropDone(this, it) }
        binding.llFreeRatio.setOnClickListener { handleFreeRatio(this, it) }
        binding.llInstaRatio.setOnClickListener { handleSquareRatio(this, it) }
        binding.llFBRatio.setOnClickListener { handle43Ratio(this, it) }
        binding.ll34Ratio.setOnClickListener { handle34Ratio(this, it) }
        binding.ll54Ratio.setOnClickListener { handle54Ratio(this, it) }
        binding.llRotate.setOnClickListener { handleRotate(this, it) }
        binding.llFlipH.setOnClickListener { handleFlipH(this, it) }
        binding.llFlipV.setOnClickListener { handleFlipV(this, it) }
    }

    internal fun handleClose(activity: ImageCropActivity, view: View?) {
        AnalyticsManager.getInstance()
            ?.sendAnalytics("clicked", "ImageCropActivity_BtnClose")
        // Reusing onBackPressed keeps a single cancel path, so a close tap logs both the close
        // event and the back event.
        activity.onBackPressed()
    }

    internal fun handleCropDone(activity: ImageCropActivity, view: View?) {
        // Runs on the main thread in the lifecycle scope, so cropping and saving happen on the UI
        // thread and the coroutine is cancelled if the lifecycle is destroyed.
        activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            AnalyticsManager.getInstance()
                ?.sendAnalytics("clicked", "ImageCropActivity_BtnCropDone")
            val croppedImage: Bitmap? = activity.binding.cropImageView.getCroppedImage()
            // If getCroppedImage returns null, path stays empty yet the result is still RESULT_OK,
            // so the caller must check the path itself.
            var path = ""
            if (croppedImage != null) {
                path = Utils.decodeBitmapToUriDel(activity, croppedImage).toString()
            }
            val intent = Intent()
            intent.putExtra("path", path)
            activity.setResult(RESULT_OK, intent)
            activity.finish()

        }
    }

    internal fun handleFreeRatio(activity: ImageCropActivity, view: View?) {
        activity.binding.cropImageView.setFixedAspectRatio(false)
    }

    internal fun handleSquareRatio(activity: ImageCropActivity, view: View?) {
        activity.binding.cropImageView.setFixedAspectRatio(true)
        activity.binding.cropImageView.setAspectRatio(1, 1)
    }

    internal fun handle43Ratio(activity: ImageCropActivity, view: View?) {
        activity.binding.cropImageView.setFixedAspectRatio(true)
        // setAspectRatio takes width then height, so 4, 3 gives a landscape frame here and 3, 4
        // below gives a portrait one.
        activity.binding.cropImageView.setAspectRatio(4, 3)
    }

    internal fun handle34Ratio(activity: ImageCropActivity, view: View?) {
        activity.binding.cropImageView.setFixedAspectRatio(true)
        activity.binding.cropImageView.setAspectRatio(3, 4)
    }

    internal fun handle54Ratio(activity: ImageCropActivity, view: View?) {
        activity.binding.cropImageView.setFixedAspectRatio(true)
        activity.binding.cropImageView.setAspectRatio(5, 4)
    }

    internal fun handleRotate(activity: ImageCropActivity, view: View?) {
        AnalyticsManager.getInstance()
            ?.sendAnalytics("clicked", "ImageCropActivity_BtnRotate")
        // Each tap turns the image a further 90 degrees, so four taps bring it back to where it
        // started.
        activity.binding.cropImageView.rotateImage(90)
    }

    internal fun handleFlipH(activity: ImageCropActivity, view: View?) {
        AnalyticsManager.getInstance()
            ?.sendAnalytics("clicked", "ImageCropActivity_BtnFlipH")
        activity.binding.cropImageView.flipImageHorizontally()
    }

    internal fun handleFlipV(activity: ImageCropActivity, view: View?) {
        AnalyticsManager.getInstance()
            ?.sendAnalytics("clicked", "ImageCropActivity_BtnFlipV")
        activity.binding.cropImageView.flipImageVertically()
    }
}
