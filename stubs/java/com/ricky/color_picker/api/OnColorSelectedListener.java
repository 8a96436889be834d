// Stand-in for com.ricky.color_picker's colour listener, written for this project.
package com.ricky.color_picker.api;

public interface OnColorSelectedListener {
    void onColorSelecting(int color);

    void onColorSelected(int color);
}
