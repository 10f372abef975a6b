/*
 * Serves a fixed strip of six editor tool entries to a RecyclerView and reports taps through
 * CallBacks. Each row's icon and label come from its position alone. The row whose position equals
 * selectedIndex is tinted blue_txt and every other row black. The adapter never changes
 * selectedIndex itself, so its owner must update it and ask for a rebind to move the highlight.
 */
package com.brabetra.shapeeditor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brabetra.shapeeditor.R

/**
 * selectedIndex defaults to 0, so the Body entry is highlighted until the owner changes it.
 */
class PhotoEditorAdapter(
    var context: Context,
   var selectedIndex:Int=0,
    var callBack:CallBacks
) : RecyclerView.Adapter<PhotoEditorAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView =itemView.findViewById<ImageView>(R.id.icon)
        val title:TextView =itemView.findViewById<TextView>(R.id.title)
        val layout:LinearLayout =itemView.findViewById<LinearLayout>(R.id.layout)
        val separator:View =itemView.findViewById<View>(R.id.separator)

    }

    /**
     * Tint is set in both branches on every bind because a recycled holder keeps the colour filter
     * and text colour of the row it last showed.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        if (selectedIndex==position){
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.blue_txt));
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.blue_txt))
        }else{
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.black));

            holder.title.setTextColor(ContextCompat.getColor(context,R.color.black))


        }


        // The tap reports the position captured at this bind, which the when below maps as 0 for
        // Body through 5 for Text.
        holder.layout.setOnClickListener {
           callBack.onClicked(position)
        }
        // Each case sets separator visibility explicitly so a recycled holder never carries it
        // over from another row.
        when(position) {
            0-> {
                holder.separator.visibility=View.VISIBLE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_body_editor))
                holder.title.setText("Body")

            }
            1-> {
                holder.separator.visibility=View.VISIBLE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_styles_main))
                holder.title.setText("Style")

            }
            2-> {
                holder.separator.visibility=View.VISIBLE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stickers_main))
                holder.title.setText("Stickers")

            }
            3-> {
                holder.separator.visibility=View.VISIBLE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tune_main))
                holder.title.setText("Tune")

            }
            4-> {
                holder.separator.visibility=View.VISIBLE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_crop))
                holder.title.setText("Crop")

            }
            // Only this last entry hides its separator, so no divider follows the final item.
            5-> {
                holder.separator.visibility=View.GONE
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_text_main))
                holder.title.setText("Text")

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_eidor, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Must stay in step with the cases above, which cover exactly positions 0 to 5.
     */
    override fun getItemCount(): Int {
        return 6
    }

    interface CallBacks {
        fun onClicked(position:Int)
    }

}
