/*
 * Shows a list of image strings as photo tiles, one per item, loading each into its row's image
 * view with Glide. Each new row is inflated once and carries a ViewHolder in its tag, so later
 * calls reuse the row and its image view without looking it up again.
 */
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

    /**
     * A recycled row is reused as is, and its tag must hold the ViewHolder set when this adapter
     * inflated it, or the cast fails.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        val viewHolder: ViewHolder
        val row: View?
        if (view == null) {
            viewHolder = ViewHolder()
            // The parent is passed only for layout parameters, because the list view attaches the
            // row itself.
            row = mInflater.inflate(R.layout.item_gallery_photo, parent, false)
            viewHolder.imageView = row.findViewById(R.id.imageView)
            row.tag = viewHolder
        } else {
            row = view
            viewHolder = view.tag as ViewHolder
        }
        // The image loads on every call, recycled rows too, so a reused tile shows the item now at
        // this position.
        AndroidUtils.loadImageWithGlide(context, viewHolder.imageView, getItem(position))
        return row
    }

    inner class ViewHolder {
        lateinit var imageView: ImageView
    }
}
