/*
 * Callback for a tap on a ShapeDataModel entry and its caption.
 */
package com.brabetra.shapeeditor.interfaces;

import com.brabetra.shapeeditor.modal.ShapeDataModel;

public interface ShapeItemClickListeners {
    void onShapeItemClick(String text, ShapeDataModel model);
}
