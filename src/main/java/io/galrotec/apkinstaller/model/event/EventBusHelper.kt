/*
 * Sends registration, unregistration and posting through the default EventBus instance, so every
 * caller shares one bus.
 */
package io.galrotec.apkinstaller.model.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
