/*
 * Shows a live camera preview through a GPUImage view and lets the user apply filters, switch
 * lens, toggle flash, save the filtered frame and open a gallery app. CameraXLoader is tied to the
 * activity lifecycle and pushes raw preview frames. Each frame is copied into one reused bitmap
 * and handed to the GPU view. The rotation must be applied again after every lens switch, and the
 * bitmap is recycled on destroy.
 */
package com.lansadex.module_picture_editing.ui.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.GLSurfaceView
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.module.camera.CameraXLoader
import com.lansadex.module_picture_editing.databinding.ActivityCameraBinding
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import com.fenghuajueli.libbasecoreui.utils.ScreenBrightnessUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

class CameraActivity : BaseActivity<BaseViewModel, ActivityCameraBinding>(ActivityCameraBinding::inflate) {

    // 相机管理的工具类
    private lateinit var cameraXLoader: CameraXLoader

    // 参考的bitmap 用以映射gpuImage
    private var bitmap: Bitmap? = null


    override fun initView() {
        ScreenBrightnessUtils.getScreenBrightness(this)
        initCamera()
        initButton()
    }


    /**========================= 初始化相机 ====================**/
    private fun initCamera() {
        // cameraX初始化
        cameraXLoader = CameraXLoader(this, null)
        // Registering the loader as an observer lets it follow the activity lifecycle; onDestroy
        // removes it again.
        lifecycle.addObserver(cameraXLoader)
        // 设置预览帧的回调
        cameraXLoader.setOnPreviewFrameListener { data, width, height ->
            // 开始复现bitmap
            if (bitmap != null) {
                // The bitmap is created from the first frame's size, so that frame itself is not
                // drawn. copyPixelsFromBuffer needs at least width × height × 4 bytes for
                // ARGB_8888; for example, 1280×720 needs 3,686,400 bytes.
                val byteBuffer = ByteBuffer.wrap(data)
                bitmap!!.copyPixelsFromBuffer(byteBuffer)
                binding.gpuImageView.setImage(bitmap)
            } else {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }
        // Continuous mode redraws on every frame instead of only when requestRender is called.
        binding.gpuImageView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        // This sets the rotation for the initial lens; the lens button sets it again after each
        // switch.
        updateGPUImageRotate()
    }


    /**
     * 根据前置或后置更新GPUImage旋转角度
     */
    private fun updateGPUImageRotate() {
        // 默认角度为90
        var rotation: Rotation = Rotation.ROTATION_90
        var flipHorizontal = false
        // The back lens uses 90°, while the front lens uses 270° and sets the flip flag, which
        // goes in as the third argument of setRotation.
        if (cameraXLoader.isFrontCamera()) {
            rotation = Rotation.ROTATION_270
            flipHorizontal = true
        }
        binding.gpuImageView.gpuImage.setRotation(rotation, false, flipHorizontal)
    }



    /**
     * 选择图像滤镜
     */
    private fun selectImageFilter() {
        // 打开滤镜选择对话框
        val dialog = ImageFilterBottomDialog2 {
            // Closing the dialog resets to the plain pass-through filter, dropping whatever was
            // picked while it was open.
            binding.gpuImageView.setFilter(GPUImageFilter())
        }
        dialog.setClickListener {
            // Index 0 is the unfiltered entry; indices 1 to 6 are mapped to filters by
            // GpuFilterUtils.
            if (it == 0){
                binding.gpuImageView.setFilter(GPUImageFilter())
                return@setClickListener
            }
            GpuFilterUtils.setFilter(it, binding.gpuImageView)
        }
        // 显示弹窗
        CustomDialog.show(dialog).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }


    /**
     * 初始化按钮
     */
    private fun initButton() {
        // 返回键 | 结束页面
        binding.ivBack.click {
            finish()
        }
        // 拍摄按钮 | 拍照
        binding.btnPaiShe.click {
            // Saving runs in lifecycleScope, so the coroutine is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                PermissionUtils.doOnHasStoragePermission(this@CameraActivity) {
                    // 如果有权限就可以存储 默认存储在图片路径中
                    binding.gpuImageView.saveToPictures(
                        FileUtils.APP_NAME,
                        "${System.currentTimeMillis()}.png"
                    ) {
                        // The URI of the saved image becomes the album button's thumbnail.
                        binding.btnXiangCe.setImageURI(it)
                        showToast("保存成功!")
                    }
                }
            }
        }
        // 更换镜头 | 前置或后置
        binding.btnLensOrientation.click {
            // 切换相机
            cameraXLoader.switchCamera()
            // This must follow switchCamera so the rotation matches the new lens.
            updateGPUImageRotate()
        }
        // 更换滤镜
        binding.btnImageFilter.click {
            selectImageFilter()
        }
        binding.btnShanGuang.click {
            // The loader gets the negation of the current selected state before the view flips it,
            // so selected stays equal to the flash setting.
            cameraXLoader.flashEnable(!it.isSelected)
            it.isSelected = !it.isSelected
        }
        binding.btnXiangCe.click {
            val intent = Intent()
            // ACTION_MAIN with CATEGORY_APP_GALLERY opens a gallery app; startActivity throws
            // ActivityNotFoundException if none is installed.
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_APP_GALLERY)
            startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 退出时回收bitmap
        bitmap?.recycle()
        // 相机销毁绑定
        lifecycle.removeObserver(cameraXLoader)
    }
}
