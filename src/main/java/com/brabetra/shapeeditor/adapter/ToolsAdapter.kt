/*
 * Binds a list of ToolListModel entries to RecyclerView rows that show each entry's name and icon.
 * A tap is forwarded to OnItemClickListener as the entry's tool name rather than its position, so
 * the listener tells tools apart by name.
 */
package com.brabetra.shapeeditor.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.customImagePicker.modal.ToolListModel
import java.util.ArrayList

class ToolsAdapter(private val activity: Activity,private var list: ArrayList<ToolListModel>,private val listner:OnItemClickListener) :
    RecyclerView.Adapter<ToolsAdapter.ToolViewHolder>() {

    override fun getItemCount(): Int {
        return list.size

    }

    /**
     * Row content comes straight from the entry at position, and iconRes is used as a drawable
     * resource id.
     */
    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {

        holder.ivToolName.text=list.get(position).toolName
        holder.ivToolImage.setImageResource(list.get(position).iconRes)


        // Two entries with the same toolName look identical to the listener.
        holder.itemView.setOnClickListener {

            listner.onItemClick(list.get(position).toolName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v: View = inflater.inflate(R.layout.tool_item, parent, false)
        return ToolViewHolder(v)
    }

    /**
     * Finds the label and image views once per inflated row, so binding only sets their content.
     */
    class ToolViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ivToolName: TextView = v.findViewById<TextView>(R.id.exploreText)
        var ivToolImage: ImageView = v.findViewById<ImageView>(R.id.exploreImage)
    }
    interface OnItemClickListener{
        fun onItemClick(toolUsed:String)
    }
}
