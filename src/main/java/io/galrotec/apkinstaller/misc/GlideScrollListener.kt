package io.galrotec.apkinstaller.misc

import androidx.recyclerview.widget.RecyclerView
import io.galrotec.apkinstaller.model.glide.GlideHelper

class GlideScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Dragging and settling call pauseLoading and idle calls resumeLoading. Any other state value
     * is ignored.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->
                GlideHelper.pauseLoading(recyclerView.context)
            RecyclerView.SCROLL_STATE_IDLE ->
                GlideHelper.resumeLoading(recyclerView.context)
        }
    }
}
