/*
 * Base activity whose onCreate builds the view model, then the binding, sets the binding root as
 * content, and only then calls initView, so subclasses can use binding and viewModel there. It
 * also offers intent string extras, short toasts and one reusable non-cancelable loading dialog.
 */
package com.evraria.lib_base.model

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: AlertDialog? = null

    abstract fun createViewModel(): VM
    abstract fun createViewBinding(): VB
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.init(application)
        viewModel = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }

    /**
     * Takes a String key, so it overloads rather than overrides Context.getString(Int). Returns
     * null when the extra is absent.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    fun toastShort(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun showLoadingDialog(text: String) {
        // The dialog is reused. hideLoadingDialog only dismisses it, so a later call just changes
        // the message and shows it again.
        val dialog = loadingDialog ?: AlertDialog.Builder(this).setCancelable(false).create()
        dialog.setMessage(text)
        dialog.show()
        loadingDialog = dialog
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
