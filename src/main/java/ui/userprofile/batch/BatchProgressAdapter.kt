/*
 * Shows batch progress entries as check box rows labelled with name and percentage. The adapter
 * keeps its own list and hands the optional listener to each holder on bind. A click on a
 * selectable row toggles selection and stores it in the model; on other rows it reports an item
 * action with the view id, key, position and name.
 */
package ui.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.jones.shomw.R

class BatchProgressAdapter(private val isSelectable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    private var items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var listener: BatchProgressListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list, so later adds or removes on the passed list
     * don't show until this is called again; then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(this.items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_user_profile_batch_item,
                parent,
                false
            ), isSelectable
        )
    }

    fun setListener(listener: BatchProgressListener) {
        this.listener = listener
    }

    interface BatchProgressListener {
        fun onItemAction(action: Int, key: String, position: Int, data: String)
        fun onToggle(status: Boolean, key: String?)
    }
}

class BatchProgressViewHolder(itemView: View, private val isSelectable: Boolean) : RecyclerView.ViewHolder(itemView) {
    /**
     * The row's root view must be a CheckBox, or this cast throws.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) = with(itemView as CheckBox) {
        text = "${item.name} ${item.progress}%"
        isChecked = item.isSelected
        // Hides the check mark when rows aren't selectable, while clicks still reach the listener.
        if (!isSelectable) buttonDrawable = null
        setOnClickListener {
            if (isSelectable) {
                // By the time the click listener runs, isChecked already holds the new state, so
                // the model follows the view.
                item.isSelected = isChecked
                listener?.onToggle(isChecked, item.key)
            } else listener?.onItemAction(it.id, item.key, bindingAdapterPosition, item.name)
        }
    }
}
