/*
 * Base fragment. onCreateView builds the view model and binding and returns the binding root, then
 * onViewCreated passes that root to initView. createViewBinding gets no inflater or container, so
 * subclasses inflate on their own.
 */
package com.evraria.lib_base.model

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM
    abstract fun createViewBinding(): VB
    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so both
     * helpers work only while it is.
     */
    fun toastShort(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    fun startOrdinaryJump(cls: Class<*>) = startActivity(Intent(requireContext(), cls))
}
