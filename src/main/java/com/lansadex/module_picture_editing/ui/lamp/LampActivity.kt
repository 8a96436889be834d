/*
 * Runs a full-screen colour lamp with two modes: a single colour, to which the background fades,
 * and a two-colour mode that loops the background between a start and an end colour at a chosen
 * speed. Taps, the colour lists, the pickers and the seek bar only write to the view model. Flow
 * collectors then repaint the views and start or cancel the loop animator. Switching mode,
 * changing speed or picking a two-colour pair stops playback, so the next play rebuilds the loop
 * from current values. The screen also slides its toolbars away behind immersive system bars and
 * toggles the flashlight once camera permission is granted.
 */
package com.lansadex.module_picture_editing.ui.lamp

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.FlashlightUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_picture_editing.databinding.ActivityLampBinding
import com.lansadex.module_picture_editing.dialog.ColorPickDialog
import com.lansadex.module_picture_editing.dialog.ColorPickMultiDialog
import com.lansadex.module_picture_editing.ui.lamp.adapter.ColorAdapter
import com.lansadex.module_picture_editing.ui.lamp.adapter.ColorMultiAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LampActivity : BaseActivity<LampViewModel, ActivityLampBinding>(
    ActivityLampBinding::inflate, LampViewModel::class.java
) {

    lateinit var colorAdapter: ColorAdapter
    lateinit var colorMultiAdapter: ColorMultiAdapter
    private var isUiVisible = true // 控件是否处于可见状态

    /**
     * Starts at the colour preselected in colorAdapter (index 1), so the first fade begins from
     * the colour the list shows as chosen.
     */
    private var prevColor: Int = ModuleConstants.colors[1]


    /**
     * Holds the single looping animator; startAnim cancels it before replacing it, and it is
     * cancelled when playback stops or the screen is destroyed.
     */
    var colorAnimator: ValueAnimator? = null


    /**
     * Order matters: initAdapter must run before initRv, which installs colorAdapter, or the
     * lateinit access throws; observeState comes last so the multiMode collector can swap between
     * adapters that already exist.
     */
    override fun initView() {
        StatusBarUtils.initStatusBarWithView(this, true, binding.appbar.statusBar)
        initDisplay()
        initButton()
        initAdapter()
        initRv()
        initSeekBarListener()
        observeState()


    }

    private fun initSeekBarListener() {
        binding.multiTools.speedSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {

                // Progress 0 is clamped to 1 so the speed is never zero; startAnim multiplies it
                // by 1000, so progress 100 gives 0.5f and a 500 ms sweep, and progress 1 gives 5
                // ms.
                val progress = if (i < 1) 1 else i
                model?.setSpeed(progress / 200f)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun observeState() {
        doOnResumeScope {
            // Each flow gets its own launch so a suspended collector never blocks the others, and
            // collectLatest abandons work for a value that has already been replaced.
            launch {
                model?.color?.collectLatest {
                    ShapeViewUtils.setBackground(binding.multiTools.start, it)
                    // Fades from the colour last shown to the new one over 500 ms instead of
                    // jumping.
                    val animator = ObjectAnimator.ofObject(
                        binding.background,
                        "backgroundColor",
                        ArgbEvaluator(),
                        prevColor,
                        it
                    )
                    animator.duration = 500
                    animator.start()
                    // Remembered so the next fade begins where this one ends.
                    prevColor = it
                }
            }

            launch {
                model?.colorEnd?.collectLatest {
                    Log.d("TAG", "observeState: $it")
                    ShapeViewUtils.setBackground(binding.multiTools.end, it)
                }
            }

            launch {
                model?.alpha?.collectLatest {
                    // Alpha applies to the whole background view, so it also dims the colours of
                    // the playback loop.
                    binding.background.alpha = it
                }
            }

            launch {
                model?.multiMode?.collectLatest {
                    // Playback stops on every mode emission, so the loop is cancelled before the
                    // other colour list is shown.
                    model?.setPlayState(false)
                    binding.tab1.isSelected = !it
                    binding.tab2.isSelected = it
                    showOrHide(binding.multiTools.root, it)

                    // One RecyclerView serves both modes; only its adapter is swapped.
                    binding.rvColors.adapter = if (it) colorMultiAdapter else colorAdapter
                }
            }

            launch {
                model?.speed?.collectLatest {
                    // A running animator keeps the duration it was built with, so a new speed
                    // stops playback until play is pressed again.
                    model?.setPlayState(false)
                }
            }

            launch {
                model?.playState?.collectLatest {
                    binding.multiTools.play.isSelected = it
                    if (it) {
                        // startAnim reads the current colours and speed when playback starts.
                        startAnim()
                    } else {
                        colorAnimator?.cancel()
                    }
                }
            }

        }
    }

    private fun initRv() {
        binding.rvColors.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvColors.adapter = colorAdapter
    }

    private fun initAdapter() {
        colorAdapter = ColorAdapter()
        colorAdapter.setNewData(ModuleConstants.colors)
        // Index 1 matches the starting value of prevColor.
        colorAdapter.setSelectItem(1)
        colorAdapter.setColorClick {
            model?.setColor(it)
        }
        colorAdapter.setColorPickerClick {
            colorPicker()
        }

        colorMultiAdapter = ColorMultiAdapter()
        colorMultiAdapter.setNewData(ModuleConstants.multiColors)
        colorMultiAdapter.setSelectItem(1)
        colorMultiAdapter.setColorClick {
            model?.setPlayState(false)
            // Index 0 is the start colour and index 1 the end colour; playback stops first so a
            // running loop doesn't keep showing the old pair.
            model?.setColor(it[0])
            model?.setColorEnd(it[1])
        }

        colorMultiAdapter.setColorPickerClick {
            model?.setPlayState(false)
            colorPickerMulti()
        }
    }

    /**
     * The picker is seeded with the current colour and alpha, and its result writes both back.
     */
    private fun colorPicker() {
        CustomDialog.show(
            ColorPickDialog(
                model!!.color.value,
                model!!.alpha.value
            ) { color, alpha ->
                model?.setColor(color)
                model?.setAlpha(alpha)
            }
        ).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
    }

    /**
     * Seeded only with the start colour and alpha but returns two colours; setCancelable(false)
     * keeps it from closing without an explicit choice in the dialog.
     */
    private fun colorPickerMulti() {

        CustomDialog.show(
            ColorPickMultiDialog(
                model!!.color.value,
                model!!.alpha.value
            ) { colors, alpha ->
                model?.setColor(colors[0])
                model?.setColorEnd(colors[1])
                model?.setAlpha(alpha)
            }
        )
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false)
    }

    /**
     * Shows single-colour mode until the multiMode flow first emits.
     */
    private fun initDisplay() {
        binding.tab1.isSelected = true
        hide(binding.multiTools.root)
    }

    private fun initButton() {
        // Both tabs call the same changeMultiMode, with no check of which tab is already selected.
        binding.tab1.click {
            model?.changeMultiMode()
        }
        binding.tab2.click {
            model?.changeMultiMode()
        }

        binding.appbar.back.click { finish() }
        binding.multiTools.play.click {
            // The button's selected state mirrors playState, so a tap asks for the opposite state.
            model?.setPlayState(!it.isSelected)
        }
        binding.hideUi.click {
            hideUi()
            hideSystemUI()
        }
        binding.background.click {
            // Only acts while the UI is hidden; with the UI visible, a tap on the background does
            // nothing.
            if (!isUiVisible) {
                showUi()
                showSystemUI()
            }
        }
        binding.appbar.lampLayout.click {
            lifecycleScope.launch {
                // The flashlight is switched only inside the permission callback; the lamp icon's
                // selected state is the on/off record and flips after the call.
                PermissionUtils.doOnHasCameraPermission(this@LampActivity) {
                    if (binding.appbar.lamp.isSelected) {
                        FlashlightUtils.lightOff()
                    } else {
                        FlashlightUtils.lightOn()
                    }
                    binding.appbar.lamp.isSelected = !binding.appbar.lamp.isSelected
                }

            }

        }
    }

    private fun startAnim() {
        // Cancelling first keeps two loops from writing to the background at once.
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator().apply {
            setIntValues(model!!.color.value, model!!.colorEnd.value)
            setEvaluator(ArgbEvaluator())
            // Speed is seconds per one-way sweep; with REVERSE and INFINITE, the colour ping-pongs
            // start to end to start until cancelled.
            duration = (model!!.speed.value * 1000).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Sets the colour directly on every frame, overriding any fade still running from
                // the colour collector.
                binding.background.setBackgroundColor(value)
            }
            start()
        }
    }

    /**
     * Slides the appbar up and the tools down by their own measured heights over 800 ms, moving
     * each fully off screen; showUi animates both back to 0.
     */
    private fun hideUi() {
        // 创建动画对象
        val animatorAppbar =
            ObjectAnimator.ofFloat(
                binding.appbar.root,
                "translationY",
                -binding.appbar.root.height.toFloat()
            )
        val animatorTools =
            ObjectAnimator.ofFloat(binding.tools, "translationY", binding.tools.height.toFloat())


        // 设置动画时长
        animatorAppbar.duration = 800
        animatorTools.duration = 800

        // 开始动画
        animatorAppbar.start()
        animatorTools.start()

        // 更新控件状态
        isUiVisible = false
    }

    private fun showUi() {
        // 创建动画对象
        val animatorAppbar = ObjectAnimator.ofFloat(binding.appbar.root, "translationY", 0f)
        val animatorTools = ObjectAnimator.ofFloat(binding.tools, "translationY", 0f)


        // 设置动画时长
        animatorAppbar.duration = 800
        animatorTools.duration = 800

        // 开始动画
        animatorAppbar.start()
        animatorTools.start()

        // 更新控件状态
        isUiVisible = true
    }

    /**
     * Sticky immersive mode hides the status and navigation bars; an edge swipe shows them only
     * for a moment.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
    }

    /**
     * The layout flags stay set, so the content keeps its full-screen layout and doesn't jump when
     * the bars return.
     */
    private fun showSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onDestroy() {
        // The playback animator repeats forever and holds the views, so it ends with the screen.
        colorAnimator?.cancel()
        super.onDestroy()
    }

}
