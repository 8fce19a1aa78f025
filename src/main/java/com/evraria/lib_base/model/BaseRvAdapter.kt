/*
 * Base RecyclerView adapter. Subclasses supply the row binding and fill it in bindView, while this
 * class owns the item list and passes each bound position its item. mItemClickListener is only
 * stored here, and reading it before setOnListClickListener throws
 * UninitializedPropertyAccessException.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.ViewHolder<VB>>() {
    /**
     * refreshData copies the caller's elements in, so later edits to the caller's list only show
     * after the next refresh.
     */
    private val data = mutableListOf<T>()
    lateinit var context: Context
    lateinit var mItemClickListener: OnListClickListener<T>

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun refreshData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        // Set from the first row's parent, so it stays uninitialized until a row is created.
        context = parent.context
        return ViewHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) = bindView(holder.binding, data[position], position)

    override fun getItemCount() = data.size

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }
}

/** A click listener that drops a second tap coming within [interval] ms of the last one taken. */
fun View.setOnFastClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    // Starts one interval in the past so the first tap always passes: at clock 0 with interval
    // 500, 0 - (-500) = 500, which is >= 500.
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            onClick(it)
        }
    }
}
