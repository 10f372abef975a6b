package com.brabetra.shapeeditor.customImagePicker.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object AndroidUtils {
    /** Loads the image file at path into imageView (Glide clears the view for a null path). */
    @JvmStatic
    fun loadImageWithGlide(context: Context, imageView: ImageView, path: String?) {
        Glide.with(context).load(path).into(imageView)
    }
}
