/*
 * Lists the device's images as albums, one per folder, for the image picker. onCreateView loads
 * the paths off the main thread through loadAlbums and then fills the list. A click on an album
 * comes back to onGalleryAlbumClick, which opens that album's images in this fragment's place.
 */
package gallery

import android.content.ContentResolver
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brabetra.shapeeditor.customImagePicker.adapters.GalleryAlbumAdapter
import com.brabetra.shapeeditor.customImagePicker.adapters.GalleryAlbumRecyclerAdapter
import com.brabetra.shapeeditor.customImagePicker.fragment.GalleryAlbumImageFragment
import com.brabetra.shapeeditor.customImagePicker.modal.GalleryAlbum
import com.brabetra.shapeeditor.databinding.FragmentGalleryAlbumNewModuleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Album list of the image picker: the phone's images from the MediaStore, one album per folder.
 * Opening an album replaces this list by [GalleryAlbumImageFragment] in the same container; Back
 * returns here.
 */
class GalleryFragment : Fragment(), GalleryAlbumAdapter.OnGalleryAlbumClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGalleryAlbumNewModuleBinding.inflate(inflater, container, false)
        binding.progressBar.visibility = View.VISIBLE
        val resolver = requireContext().contentResolver
        // The scope follows the view's lifecycle. A load still running when the view is destroyed
        // is cancelled before the binding is touched.
        viewLifecycleOwner.lifecycleScope.launch {
            val albums = withContext(Dispatchers.IO) { loadAlbums(resolver) }
            binding.listView.adapter = GalleryAlbumRecyclerAdapter(requireContext(), albums, this@GalleryFragment)
            binding.progressBar.visibility = View.GONE
        }
        return binding.root
    }

    /** Images newest first, grouped by their folder in the order each folder first appears. */
    private fun loadAlbums(resolver: ContentResolver): List<GalleryAlbum> {
        // Insertion order plus the newest-first query orders albums by their newest image: rows
        // /a/1.jpg, /b/2.jpg, /a/3.jpg give a with [1, 3], then b with [2].
        val folders = LinkedHashMap<String, MutableList<String>>()
        // A null cursor leaves the map empty, which gives an empty album list.
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(data) ?: continue
                val folder = File(path).parent ?: continue
                folders.getOrPut(folder) { ArrayList() }.add(path)
            }
        }
        // Albums are keyed by full folder path but named by its last segment, so two same-named
        // folders under different parents show as two albums with one name.
        return folders.map { (folder, images) -> GalleryAlbum(File(folder).name, images) }
    }

    override fun onGalleryAlbumClick(album: GalleryAlbum) {
        val fragment = GalleryAlbumImageFragment()
        fragment.arguments = bundleOf(GalleryAlbumImageFragment.ARG_IMAGES to ArrayList(album.mImageList))
        // id is this fragment's container, so the image list takes its place; the back stack entry
        // lets Back restore the albums.
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }
}
