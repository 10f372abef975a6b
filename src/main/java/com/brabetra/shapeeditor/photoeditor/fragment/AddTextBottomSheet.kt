/*
 * Shows a bottom sheet with a text field. Done passes the typed text to the callback and then
 * closes, Cancel just closes, and the close icon only empties the field. The view binding exists
 * only from onCreateView to onDestroyView, and listeners are attached right after inflation inside
 * that window. The callback is held only through the constructor, so a sheet rebuilt through its
 * no-argument form has none, and Done then only dismisses.
 */
package com.brabetra.shapeeditor.photoeditor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.databinding.FragmentAddTextBottomSheetListDialogBinding
import com.brabetra.shapeeditor.photoeditor.interfaces.AddTextCallBacks

const val ARG_ITEM_COUNT = "item_count"

/**
 *
 * A Bottom Sheet Dialog Implementation to add a text label on an image
 *
 */
class AddTextBottomSheet(var callBack: AddTextCallBacks? = null) : BottomSheetDialogFragment() {

    private var _binding: FragmentAddTextBottomSheetListDialogBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the DialogStyle theme before the dialog is built; setStyle takes effect only
        // when called before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddTextBottomSheetListDialogBinding.inflate(
            inflater, container, false
        )
        initListeners()
        return binding.root
    }

    private fun initListeners() {
        binding.btnDone.setOnClickListener {
            // Reads the text at click time; a null callback skips the call, but dismiss still
            // runs.
            callBack?.onDoneText(binding.editText.text.toString())
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            // Empties the field in place without dismissing or notifying the callback.
            binding.editText.text.clear()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view tree while it
        // is off screen.
        _binding = null
    }

    companion object {
        /**
         * Puts itemCount into the arguments bundle under ARG_ITEM_COUNT, which survives
         * recreation, while the callback is passed only through the constructor.
         */
        fun newInstance(itemCount: Int, callback: AddTextCallBacks) =
            AddTextBottomSheet(callback).apply {
                arguments = Bundle().apply {
                    putInt(ARG_ITEM_COUNT, itemCount)
                }
            }
    }
}
