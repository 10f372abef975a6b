package com.brabetra.shapeeditor.interfaces;

import com.brabetra.shapeeditor.modal.ExploreDataModel;

/** Tap on a cell of an ExploreDataModel list; text is the cell's caption. */
public interface ExploreEditIemListener {
    void onExploreItemClick(String text, ExploreDataModel model);
}
