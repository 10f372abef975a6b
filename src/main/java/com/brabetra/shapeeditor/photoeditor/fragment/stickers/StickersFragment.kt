/*
 * Inflates a three-button sticker category screen and routes each tap to one StickersCallBacks
 * method. The callback is resolved in initListeners, which must run after the binding is inflated
 * because it attaches listeners to the binding's views. Each new view creation repeats the lookup,
 * but a callback found once is kept for later views.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brabetra.shapeeditor.databinding.FragmentStickersBinding
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity
import com.brabetra.shapeeditor.photoeditor.interfaces.StickersCallBacks

/**
 * Sticker category picker; each button forwards to the callback given to the two-argument
 * constructor, or, when the FragmentManager recreates it, to its host activity.
 */
class StickersFragment : Fragment {

    private lateinit var binding: FragmentStickersBinding
    private var activity: EditPhotoActivity? = null
    private var callBack: StickersCallBacks? = null

    /**
     * No-argument form that the FragmentManager uses to recreate the fragment; it leaves callBack
     * null until initListeners fills it.
     */
    constructor()

    constructor(mActivity: EditPhotoActivity, mCallBack: StickersCallBacks) : this() {
        this.activity = mActivity
        this.callBack = mCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // goes unused and the framework attaches the returned root.
        binding = FragmentStickersBinding.inflate(layoutInflater)
        initListeners()
        return binding.root
    }

    private fun initListeners() {
        // Keeps a constructor-supplied callback; otherwise it casts the host activity, which
        // throws ClassCastException if the host does not implement StickersCallBacks.
        callBack = callBack ?: requireActivity() as StickersCallBacks
        binding.icTattoos.setOnClickListener { callBack?.onClickedTattos() }
        binding.icEmoji.setOnClickListener { callBack?.onClickedEmojis() }
        binding.icGoggles.setOnClickListener { callBack?.onClickedGoggles() }
    }
}
