/*
 * Keeps the rows in its own list and inflates getLayoutId() for each row; setNewData replaces the
 * whole list and redraws, and each bind wires the row click before handing the view to the
 * subclass's onBind.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/** List adapter over one item layout; a tap on an item's root reports the item unless onBind sets its own root click. */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvAdapter.VH>() {

    protected val data: MutableList<T> = mutableListOf()
    private var listener: OnItemClickListener<T>? = null

    abstract fun onBind(itemView: View, item: T)

    abstract fun getLayoutId(): Int

    fun setNewData(list: List<T>) {
        // The copy is taken first so that passing this adapter's own data list is not emptied by
        // clear() before addAll.
        val copy = list.toList()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    fun setOnClickListener(l: OnItemClickListener<T>) {
        listener = l
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        // Set again on every bind because holders are reused; the lambda holds this row's item,
        // and with no listener a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onClick(item) }
        onBind(holder.itemView, item)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
