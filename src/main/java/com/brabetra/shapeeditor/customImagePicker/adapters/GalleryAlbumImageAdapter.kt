package com.brabetra.shapeeditor.customImagePicker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.customImagePicker.utils.AndroidUtils

class GalleryAlbumImageAdapter(context: Context, list: List<String>) : ArrayAdapter<String>(context,
    R.layout.item_gallery_photo, list) {
    var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View? {
        val viewHolder: ViewHolder
        val inflate: View?
        if (view == null) {
            viewHolder = ViewHolder()
            inflate = mInflater!!.inflate(R.layout.item_gallery_photo, parent, false)
            viewHolder.imageView = inflate.findViewById<View>(R.id.imageView) as ImageView
            // The holder rides in the tag so a recycled row skips the findViewById lookup.
            inflate.tag = viewHolder
        } else {
            inflate = view
            viewHolder = view.tag as ViewHolder
        }
        // Runs on every call, including for reused rows, so a recycled view never keeps the
        // previous item's image.
        AndroidUtils.loadImageWithGlide(context, viewHolder.imageView, getItem(i))
        return inflate
    }

    inner class ViewHolder {
        lateinit var imageView: ImageView
    }
}
