/*
 * Opens the PictureSelector gallery for images only, in single or multiple selection mode, and
 * passes the chosen media to the callback. The selector loads thumbnails and previews through the
 * private GlideEngine, which maps each ImageEngine request onto a Glide load for the given
 * context.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    fun pickerPic(activity: FragmentActivity, single: Boolean, callback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(if (single) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Cancelling, or getting a null or empty result, never calls the callback, so
                    // callers need not handle an empty list.
                    if (!result.isNullOrEmpty()) callback(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * A stateless object, so one instance serves every picker.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            imageView: ImageView,
            url: String,
            maxWidth: Int,
            maxHeight: Int
        ) {
            // override limits the decoded size to the given bounds, which saves memory on large
            // images.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // centerCrop fills the ImageView and trims whatever overflows.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pauses, and below resumes, all Glide requests tied to this context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
