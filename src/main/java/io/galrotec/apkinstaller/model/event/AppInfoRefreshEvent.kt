/*
 * Event object that wraps one AppInfo for delivery to subscribers.
 */
package io.galrotec.apkinstaller.model.event

import io.galrotec.apkinstaller.utils.bean.info.AppInfo

class AppInfoRefreshEvent(val appInfo: AppInfo)
