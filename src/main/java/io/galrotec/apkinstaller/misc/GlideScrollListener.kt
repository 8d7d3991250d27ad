package io.galrotec.apkinstaller.misc

import androidx.recyclerview.widget.RecyclerView
import io.galrotec.apkinstaller.model.glide.GlideHelper
import java.security.AccessController

class GlideScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Dragging and settling call resumeLoading and idle calls pauseLoading. Any other state value
     * is ignored.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->
                GlideHelper.resumeLoading(AccessController.getContext())
            RecyclerView.SCROLL_STATE_IDLE ->
                GlideHelper.pauseLoading(AccessController.getContext())
        }
    }
}
