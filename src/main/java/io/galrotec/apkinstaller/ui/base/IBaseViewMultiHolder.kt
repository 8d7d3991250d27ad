/*
 * Base row holder that keeps the item it is showing for later use by the row.
 */
package io.galrotec.apkinstaller.ui.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A row holder that keeps the item it shows.
 */
abstract class IBaseViewMultiHolder<T>(view: View) : BaseViewHolder(view) {

    protected var boundItem: T? = null

    abstract fun bind(dataItem: T)

    fun setItem(item: T) {
        // Only stores the item; bind is the call that draws it.
        boundItem = item
    }
}
