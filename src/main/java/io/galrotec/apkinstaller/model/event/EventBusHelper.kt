package io.galrotec.apkinstaller.model.event

import org.greenrobot.eventbus.EventBus

/**
 * Every call goes through the default EventBus instance, never a separate bus.
 */
object EventBusHelper {

    fun register(subscriber: Any) {
        EventBus.getDefault().o(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().q(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().k(event)
    }
}
