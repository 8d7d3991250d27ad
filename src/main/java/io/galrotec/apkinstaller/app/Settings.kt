/*
 * Lazily reads the language resource value once through App.context.
 */
package io.galrotec.apkinstaller.app

import io.galrotec.apkinstaller.R

object Settings {
    val languageValue: String by lazy { App.context.getString(R.string.language_auto_value) }
}
