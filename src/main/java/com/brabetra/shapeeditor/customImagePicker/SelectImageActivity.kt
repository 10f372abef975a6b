/*
 * Lets the user pick photos from a gallery fragment, shows the picks in a horizontal strip and
 * opens an editor on the first pick. Picks arrive through onSelectImage and leave through
 * onDeleteButtonClick. Both change mSelectedImages, refresh mSelectedPhotoAdapter and rewrite the
 * count label. The Next button is debounced by checkClick, then createCollage shows an
 * interstitial and, in its callback, picks ShapeEditorActivity or EditPhotoActivity from
 * Utils.isBodyShape.
 */
package com.brabetra.shapeeditor.customImagePicker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brabetra.shapeeditor.MainActivity
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity
import com.brabetra.shapeeditor.customImagePicker.fragment.GalleryAlbumImageFragment
import com.brabetra.shapeeditor.databinding.ActivitySelectImageBinding
import com.brabetra.shapeeditor.manager.AdsManager
import com.brabetra.shapeeditor.manager.AnalyticsManager
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity
import com.brabetra.shapeeditor.util.Utils
import gallery.GalleryFragment
import selection.SelectedPhotoAdapter

class SelectImageActivity :AppCompatActivity(), GalleryAlbumImageFragment.OnSelectImageListener ,SelectedPhotoAdapter.OnDeleteListener{
    /**
     * Only a successful result with request code 111 acts, by opening MainActivity and closing
     * this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 111){
            startActivity(Intent(this, MainActivity::class.java))
          finish()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()

    }
    lateinit var mBinding: ActivitySelectImageBinding

    /**
     * Last clicked time
     */
    private var mLastClickTime: Long = 0


    /**
     * Selected photo adapter
     */
    private lateinit var mSelectedPhotoAdapter: SelectedPhotoAdapter



    /**
     * Paths are kept in pick order, and only index 0 is opened by createCollage.
     */
    private val mSelectedImages = ArrayList<String>()                               /* Selected images */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivitySelectImageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        AnalyticsManager.getInstance().sendAnalytics("opened", "SelectImageActivity")
        // This first label has no count suffix, and later updates append the number of picks in
        // parentheses.
        mBinding.textImgcount.text =
            String.format("Select upto %d photo(s)", maxIamgeCount)
        mSelectedPhotoAdapter = SelectedPhotoAdapter(mSelectedImages, this)
        mBinding.listImages.run {
            layoutManager = LinearLayoutManager(this@SelectImageActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mSelectedPhotoAdapter
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()                             /* Fragment transaction */
        val fragment: Fragment = GalleryFragment()  /* Fragment object */
        val arguments = Bundle()
        arguments.putString("key_arg1", "")
        arguments.putInt("key_arg2", 0)
        fragment.arguments = arguments
        fragmentTransaction.add(R.id.frame_container, fragment)
        fragmentTransaction.commit()
        // Analytics is sent for every tap, even one that checkClick then rejects.
        mBinding.btnNext.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "SelectImageActivity_btnNext")
            if (checkClick()) createCollage()
        }
    }

    /**
     * Check click
     */
    fun checkClick(): Boolean {
        // A click within 1000 ms of the last recorded one gives false. mLastClickTime only
        // advances on a click that gives true.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Opens the editor with the first selected image.
     */
    fun createCollage() {
        // An empty selection stops here with a toast, so the ad and the editor only open when
        // there is at least one path.
        if (mSelectedImages.size == 0) {
            Toast.makeText(this, "Please select photo(s)", Toast.LENGTH_SHORT).show()
            return
        }
        // Both branches run inside the callback given to showInterstitial, so an editor starts
        // only when AdsManager invokes it.
        AdsManager.getInstance().showInterstitial(this) {
            if (Utils.isBodyShape) {
                // Glide decodes the path asynchronously, and the Bitmap is handed over through the
                // shared Utils.mBitmap. The field must be set before ShapeEditorActivity starts,
                // which is why the start call sits inside onResourceReady.
                Glide.with(this).asBitmap().load(mSelectedImages[0]).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Utils.mBitmap = resource
                        startActivity(Intent(this@SelectImageActivity, ShapeEditorActivity::class.java))
                    }
                })
            } else {
                // This branch passes the file path itself under the extra key "path" rather than a
                // decoded bitmap.
                val intent = Intent(this, EditPhotoActivity::class.java)
                intent.putExtra("path", mSelectedImages[0])
                startActivity(intent)
            }
        }
    }

    override fun onDeleteButtonClick(path: String) {
        // ArrayList.remove drops only the first matching entry, and an absent path leaves the list
        // unchanged.
        mSelectedImages.remove(path)
        mSelectedPhotoAdapter.notifyDataSetChanged()
        // With maxIamgeCount 1 and the one pick deleted, the label reads "Select upto 1
        // photo(s)(0)".
        mBinding.textImgcount.text = "${String.format("Select upto %d photo(s)", maxIamgeCount)}(${mSelectedImages.size})"
    }

    override fun onSelectImage(path: String) {
        // With the default cap of 1, the first pick is kept and each later one gets this toast
        // until a pick is deleted. No duplicate check is made, so the same path can be added
        // twice.
        if (mSelectedImages.size == maxIamgeCount) {
            Toast.makeText(this, String.format("You only need %d photo(s)", maxIamgeCount), Toast.LENGTH_SHORT).show()
            return
        }
        mSelectedImages.add(path)
        mSelectedPhotoAdapter.notifyDataSetChanged()

        // view binding names the view text_imgcount as mBinding.textImgcount, so this sets the
        // same label that onDeleteButtonClick sets.
        val textImageCount = findViewById<TextView>(R.id.text_imgcount)
        textImageCount.text = "${String.format("Select upto %d photo(s)", maxIamgeCount)}(${mSelectedImages.size})"
    }

    /**
     * These values are shared by every instance and outlive the activity, so a value assigned
     * before launch stays in effect.
     */
    companion object {
        var maxIamgeCount = 1
        var whereToGo = ""
    }
}
