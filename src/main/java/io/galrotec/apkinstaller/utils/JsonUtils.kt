/*
 * Converts between objects and JSON text with one shared Gson.
 */
package io.galrotec.apkinstaller.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonUtils {

    /**
     * Created on first use and then reused by both calls.
     */
    private val gson by lazy { Gson() }

    fun toJson(value: Any): String = gson.toJson(value)

    /**
     * Text that is not JSON of that class gives null.
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }
}
