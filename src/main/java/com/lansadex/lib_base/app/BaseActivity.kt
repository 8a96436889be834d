/*
 * Activity base that inflates a view binding through the function given to its constructor, sets
 * it as content, optionally gets a ViewModel, and then calls the subclass's initView. The other
 * methods wrap DialogX wait, tip and message dialogs and toasts, so subclasses show feedback in
 * one call, with String extensions as shorthand.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.LoggerUtils
import kotlinx.coroutines.CoroutineScope

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB
    /**
     * Stays null when no vmClass is passed.
     */
    var model: VM? = null

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider(this) scopes the model to this activity, so it survives configuration
        // changes such as rotation.
        model = vmClass?.let { ViewModelProvider(this).get(it) }
        // Called last so that binding and model are ready when the subclass sets up its views.
        initView()
    }

    fun showLoading(msg: String) {
        WaitDialog.show(msg)
    }

    fun stopLoading() {
        WaitDialog.dismiss()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun success(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS)
    }

    fun error(msg: String, throwable: Throwable) {
        LoggerUtils.e(throwable, msg)
        TipDialog.show(msg, WaitDialog.TYPE.ERROR)
    }

    @JvmName("successExt")
    fun String.success() {
        success(this)
    }

    @JvmName("errorExt")
    fun String.error(throwable: Throwable) {
        error(this, throwable)
    }

    @JvmName("showMsgExt")
    fun String.showMsg(
        title: String,
        okButton: String,
        cancelButton: String,
        okButtonClickListener: () -> Boolean,
        cancelButtonClickListener: () -> Boolean
    ) {
        MessageDialog.show(title, this, okButton, cancelButton)
            .setOkButtonClickListener { _, _ -> okButtonClickListener() }
            .setCancelButtonClickListener { _, _ -> cancelButtonClickListener() }
    }

    fun showMsg(
        message: String,
        title: String,
        otherButton: String,
        cancelButton: String,
        onOtherButtonClick: () -> Boolean,
        onMessageBuilder: () -> Boolean
    ) {
        // No ok-button text is passed; the cancel button runs onMessageBuilder.
        MessageDialog.show(title, message, null, cancelButton, otherButton)
            .setOtherButtonClickListener { _, _ -> onOtherButtonClick() }
            .setCancelButtonClickListener { _, _ -> onMessageBuilder() }
    }

    fun doOnResumeScope(block: suspend CoroutineScope.() -> Unit) {
        // launchWhenResumed suspends the block while the activity is below RESUMED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenResumed(block)
    }
}
