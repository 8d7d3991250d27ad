/*
 * Works out which Locale the app uses, either the system's or one parsed from the language
 * setting, and turns a Locale back into a tag. For example, "zh-CN" parses to Locale("zh", "CN")
 * and formats back to "zh-CN".
 */
package io.galrotec.apkinstaller.utils

import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.app.App
import io.galrotec.apkinstaller.app.Settings
import java.util.Locale

/**
 * Helper for resolving the app locale.
 *
 * - Use locale code converted from language setting.
 */
object AppLocaleHelper {
    /**
     * On Lollipop and later the whole tag goes to Locale.forLanguageTag; older releases split it
     * on "-" themselves.
     */
    private fun parseLocale(languageTag: String): Locale {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> Locale.forLanguageTag(languageTag)
            else -> {
                // "en-US-POSIX" splits into three tokens without "#", so the else branch gives
                // Locale("en", "US", "POSIX").
                val tokens = languageTag.split("-".toRegex()).toTypedArray()
                when {
                    // A tag with no "-", such as "en", gives one token and a language-only Locale.
                    tokens.size == 1 -> Locale(tokens[0])
                    tokens.size == 2 -> Locale(tokens[0], tokens[1])
                    // A third token containing "#" is dropped, and only language and country are
                    // kept. Tags with more than three tokens keep only the first three.
                    tokens.size == 3 && tokens[2].contains("#") -> Locale(tokens[0], tokens[1])
                    else -> Locale(tokens[0], tokens[1], tokens[2])
                }
            }
        }
    }

    /**
     * Joins only the non-empty parts with "-", so Locale("zh", "CN") becomes "zh-CN".
     */
    private fun formatLocaleTag(locale: Locale): String {
        val language = locale.language
        val country = locale.country
        val variant = locale.variant
        return when {
            // An empty country gives just the language and ignores any variant, so Locale("en",
            // "", "x") formats as "en".
            TextUtils.isEmpty(country) -> language
            // An empty variant gives two parts, so Locale("en", "US") formats as "en-US".
            TextUtils.isEmpty(variant) -> "$language-$country"
            else -> "$language-$country-$variant"
        }
    }

    /**
     * App locale which may be different from system locale.
     */
    val appLocale: Locale
        get() {
            // Read fresh on every access, so a change to the setting takes effect without
            // restarting.
            val language = Settings.languageValue
            // The "auto" setting value follows the system locale instead of being parsed as a tag.
            return if (TextUtils.equals(language, App.context.getString(R.string.language_auto_value)))
                systemLocale
            else
                parseLocale(language)
        }

    /**
     * With the auto setting on a system whose locale is Locale("fr", "FR"), this gives "fr-FR".
     */
    val languageTag: String
        get() = formatLocaleTag(appLocale)

    /**
     * Before N the single default Locale is used.
     */
    val systemLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            /**
             * On N and later this is the first entry of the default locale list.
             */
            LocaleList.getDefault()[0]
        else
            Locale.getDefault()

}
