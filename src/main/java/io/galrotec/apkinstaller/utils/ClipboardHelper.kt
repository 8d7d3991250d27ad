/*
 * Keeps one lazily created, process-wide helper bound to the application context and copies plain
 * text to the system clipboard. The init block stores the clipboard service in one of two
 * companion fields, chosen by API level. copyText reads that same field, so it depends on
 * getInstance having run init first.
 */
package io.galrotec.apkinstaller.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

/**
 * 剪贴板帮助类
 * 提供剪贴板复制功能
 * 支持不同版本Android系统的剪贴板操作
 */
class ClipboardHelper private constructor(private val context: Context) {

    /**
     * 构造函数
     * 根据Android版本初始化相应的剪贴板服务
     * 
     * @param context 上下文
     */
    init {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE)
        if (isHoneycombOrLater) {
            if (clip is ClipboardManager) {
                // If the service is not a ClipboardManager, the field stays null and copyText
                // fails on its !! check.
                clipboard = clip
            }
        } else {
            if (clip is ClipboardManager) {
                oldClipboard = clip
            }
        }
    }

    // 引用不应发生泄漏
    // context 已经是 applicationContext，不会造成泄漏

    /**
     * 检查是否为Android 3.0（Honeycomb）或更高版本
     * 用于判断使用哪种剪贴板API
     * 
     * @return 是否为Honeycomb或更高版本
     */
    private val isHoneycombOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB

    /**
     * 复制文本到剪贴板
     * 根据Android版本使用相应的剪贴板API
     * 
     * @param text 要复制的文本
     */
    fun copyText(text: CharSequence) {
        if (isHoneycombOrLater) {
            // The label only describes the clip; the copied content is the given text.
            val clip = ClipData.newPlainText("simple text", text)
            clipboard!!.setPrimaryClip(clip)
        } else {
            oldClipboard!!.text = text
        }
    }

    companion object {
        // 剪贴板实例（静态）
        private var oldClipboard: ClipboardManager? = null
        private var clipboard: ClipboardManager? = null

        // 单例实例
        @SuppressLint("StaticFieldLeak")
        private var instance: ClipboardHelper? = null

        /**
         * 取一个 ClipboardHelper，需要传入context
         * 
         * @param context 任何有效 context 即可，因为只使用 applicationContext
         * @return 剪贴板帮助类实例
         */
        fun getInstance(context: Context): ClipboardHelper {
            // Double-checked creation: the outer test avoids taking the lock after setup, and the
            // inner test stops two threads from each creating an instance.
            if (instance == null) {
                synchronized(ClipboardHelper::class.java) {
                    if (instance == null) {
                        // Storing the application context means the singleton holds no reference
                        // to the caller's Activity.
                        instance = ClipboardHelper(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
