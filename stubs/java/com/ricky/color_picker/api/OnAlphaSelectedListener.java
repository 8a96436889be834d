// Stand-in for com.ricky.color_picker's alpha listener, written for this project.
package com.ricky.color_picker.api;

public interface OnAlphaSelectedListener {
    void onAlphaSelecting(float alpha);

    void onAlphaSelected(float alpha);
}
