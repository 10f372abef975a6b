/*
 * Binds GalleryAlbum objects to rows that show a thumbnail, a possibly shortened name and the
 * image count. Tapping a row passes its album to the listener's onGalleryAlbumClick. MyViewHolder
 * finds the three views once when a row is created, and onBindViewHolder fills them again for each
 * position the list shows.
 */
package com.brabetra.shapeeditor.customImagePicker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.customImagePicker.modal.GalleryAlbum
import com.brabetra.shapeeditor.customImagePicker.utils.AndroidUtils

class GalleryAlbumRecyclerAdapter(
    var mContext: Context,
    var mAlbums: List<GalleryAlbum>,
    var mListener: GalleryAlbumAdapter.OnGalleryAlbumClickListener
) : RecyclerView.Adapter<GalleryAlbumRecyclerAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_album_new_module, parent, false);
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mAlbums.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val galleryAlbum = mAlbums[position]
        if (galleryAlbum != null) {
            // With no images, the bitmap is cleared so a recycled row doesn't keep an earlier
            // album's thumbnail.
            if (galleryAlbum.mImageList.size > 0){
                AndroidUtils.loadImageWithGlide(context = mContext, holder.thumbnailView, galleryAlbum.mImageList[0])
            }
            else{
                holder.thumbnailView.setImageBitmap(null)
            }

            // Long album names are shortened to their first five characters
            val nameTitle = galleryAlbum.mAlbumName
            // Only names longer than seven characters are cut; "Screenshots" becomes "Scree..",
            // while a seven-character name stays whole.
            if (nameTitle.length > 7) {
                holder.titleView.text = "${nameTitle.substring(
                    0,
                    5
                )}.."
            }
            else{
                holder.titleView.text = nameTitle
            }

            // The count covers every image in the album, e.g. 12 images show as "(12)".
            holder.itemCountView.text = "(${galleryAlbum.mImageList.size})"

            // The listener is set again on each bind, so a tap reports the album now at this
            // position, not one bound earlier.
            holder.itemView.setOnClickListener {
                mListener?.onGalleryAlbumClick(galleryAlbum)
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.titleView)
        var itemCountView: TextView = itemView.findViewById(R.id.itemCountView)
        var thumbnailView: ImageView = itemView.findViewById(R.id.thumbnailView)
    }
}
