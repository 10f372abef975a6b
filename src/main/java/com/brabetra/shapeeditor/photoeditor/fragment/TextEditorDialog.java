/*
 * A dialog that starts with the current text in an edit field. Done passes the edited text to the
 * listener, if one is set, and then closes. Cancel closes without reporting anything.
 */
package com.brabetra.shapeeditor.photoeditor.fragment;

import android.app.Dialog;
import android.content.Context;

import com.brabetra.shapeeditor.databinding.FragmentTextEditorBinding;

/**
 * A dialog to edit a text: the field starts with the current text; Done hands the new one over.
 */
public class TextEditorDialog extends Dialog {
    /**
     * This is read when Done is tapped, so setting it after the constructor still takes effect.
     */
    private TextFragmentListener textListener;

    public interface TextFragmentListener {
        void onText(String text);
    }

    public TextEditorDialog(Context context, String currentText) {
        super(context);
        FragmentTextEditorBinding binding = FragmentTextEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.edtQuotes.setText(currentText);
        // The text is reported before dismiss(), and it is sent even when unchanged or empty.
        binding.btnDone.setOnClickListener(v -> {
            if (textListener != null) {
                textListener.onText(binding.edtQuotes.getText().toString());
            }
            dismiss();
        });
        // Cancel only closes the dialog, so the listener never hears about it.
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setTextListener(TextFragmentListener textListener) {
        this.textListener = textListener;
    }
}
