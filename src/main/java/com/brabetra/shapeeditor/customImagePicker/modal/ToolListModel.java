package com.brabetra.shapeeditor.customImagePicker.modal;

/**
 * One entry of a tool list: its icon and the name shown under it, which is also what a click
 * reports.
 */
public class ToolListModel {
    private final int iconRes;
    private final String toolName;

    public ToolListModel(int iconRes, String toolName) {
        this.iconRes = iconRes;
        this.toolName = toolName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getToolName() {
        return toolName;
    }
}
