package selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.customImagePicker.utils.AndroidUtils

/**
 * The picker's strip of chosen photos. The list is the caller's own, so the caller changes it and
 * notifies; a photo's delete button asks the listener to remove that path.
 */
class SelectedPhotoAdapter(private val paths: ArrayList<String>, private val listener: OnDeleteListener) :
    RecyclerView.Adapter<SelectedPhotoAdapter.ViewHolder>() {

    interface OnDeleteListener {
        fun onDeleteButtonClick(path: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageItem)!!
        val delete: View = itemView.findViewById(R.id.btnDelete)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_photo, parent, false))

    override fun getItemCount(): Int = paths.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = paths[position]
        AndroidUtils.loadImageWithGlide(holder.itemView.context, holder.image, path)
        holder.delete.setOnClickListener { listener.onDeleteButtonClick(path) }
    }
}
