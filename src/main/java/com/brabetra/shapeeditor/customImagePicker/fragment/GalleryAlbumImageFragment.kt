package com.brabetra.shapeeditor.customImagePicker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brabetra.shapeeditor.customImagePicker.adapters.GalleryAlbumImageAdapter
import com.brabetra.shapeeditor.databinding.FragmentGalleryAlbumImageBinding

/**
 * The photos of one album (paths in the argument [ARG_IMAGES]). A tap hands the photo's path to
 * the host activity, which must implement [OnSelectImageListener].
 */
class GalleryAlbumImageFragment : Fragment() {

    interface OnSelectImageListener {
        fun onSelectImage(path: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGalleryAlbumImageBinding.inflate(inflater, container, false)
        val images = requireArguments().getStringArrayList(ARG_IMAGES)!!
        binding.gridView.adapter = GalleryAlbumImageAdapter(requireContext(), images)
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            (requireActivity() as OnSelectImageListener).onSelectImage(images[position])
        }
        return binding.root
    }

    companion object {
        const val ARG_IMAGES = "images"
    }
}
