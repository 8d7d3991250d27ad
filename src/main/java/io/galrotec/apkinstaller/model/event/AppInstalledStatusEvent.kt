/*
 * Event pairing an AppInfo with whether it was installed or removed.
 */
package io.galrotec.apkinstaller.model.event

import io.galrotec.apkinstaller.utils.bean.info.AppInfo

class AppInstalledStatusEvent(val status: Status, val appInfo: AppInfo) {

    enum class Status {
        INSTALL,//安装
        REMOVE//卸载
    }
}
