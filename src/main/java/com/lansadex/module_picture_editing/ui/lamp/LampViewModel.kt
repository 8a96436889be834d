/*
 * Keeps the lamp screen's settings as state flows. Each private MutableStateFlow is written only
 * through its setter, or through changeMultiMode for the mode flag, and is exposed read-only, so
 * observers see the latest value but only this class changes it. The setters replace the value
 * with no range check.
 */
package com.lansadex.module_picture_editing.ui.lamp

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Lamp screen state. The start values match the entries LampActivity selects at index 1.
 */
class LampViewModel : BaseViewModel() {
    /**
     * colors needs at least two entries and multiColors[1] needs at least two colours, or
     * construction throws an index error.
     */
    private val _color = MutableStateFlow(ModuleConstants.colors[1])
    val color: StateFlow<Int> = _color

    private val _colorEnd = MutableStateFlow(ModuleConstants.multiColors[1][1])
    val colorEnd: StateFlow<Int> = _colorEnd

    private val _alpha = MutableStateFlow(1f)
    val alpha: StateFlow<Float> = _alpha

    private val _multiMode = MutableStateFlow(false)
    val multiMode: StateFlow<Boolean> = _multiMode

    /** Seconds per sweep from the start colour to the end colour. */
    private val _speed = MutableStateFlow(0.5f)
    val speed: StateFlow<Float> = _speed

    private val _playState = MutableStateFlow(false)
    val playState: StateFlow<Boolean> = _playState

    fun setColor(color: Int) {
        _color.value = color
    }

    fun setColorEnd(color: Int) {
        _colorEnd.value = color
    }

    fun setAlpha(alpha: Float) {
        _alpha.value = alpha
    }

    fun setSpeed(speed: Float) {
        _speed.value = speed
    }

    fun setPlayState(play: Boolean) {
        _playState.value = play
    }

    fun changeMultiMode() {
        // Reads the current flag and writes its negation, so two calls restore the starting mode.
        _multiMode.value = !_multiMode.value
    }
}
