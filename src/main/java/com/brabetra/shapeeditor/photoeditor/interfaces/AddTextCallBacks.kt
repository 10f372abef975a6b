/*
 * Three events from a text-entry sheet; AddTextBottomSheet calls only onDoneText.
 */
package com.brabetra.shapeeditor.photoeditor.interfaces

interface AddTextCallBacks {
    fun onDoneText(text: String)

    fun onClearText()
    fun onDismiss()
}
