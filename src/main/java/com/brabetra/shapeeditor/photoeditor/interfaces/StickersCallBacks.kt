/*
 * Three sticker category taps, each wired to one button in StickersFragment.
 */
package com.brabetra.shapeeditor.photoeditor.interfaces

interface StickersCallBacks {
    fun onClickedTattos()
    fun onClickedGoggles()

    fun onClickedEmojis()
}
