package com.afollestad.materialdialogs.extensions

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.MaterialDialog

/** Inflates the given [layoutRes] without attaching it to [root], which defaults to [this]. */
fun <T> ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    root: ViewGroup? = this
): T {
    // Passing false uses root only for layout params. The unchecked cast lets the caller choose T,
    // and a wrong T fails where the result is used.
    return LayoutInflater.from(context)
        .inflate(layoutRes, root, false) as T
}

/** Inflates the given [layoutRes], using the current [MaterialDialog]'s [Context]. */
fun <T> MaterialDialog.inflateDialog(
    @LayoutRes layoutRes: Int,
    root: ViewGroup? = null
): T {
    return LayoutInflater.from(windowContext)
        .inflate(layoutRes, root, false) as T
}

/** Returns whether this [View] is hidden, or is a [Button] without text. */
fun <T : View> T.isGone(): Boolean = !isVisibleWithText()

/** Returns whether this [View] is drawn from right-to-left or not. */
fun <T : View> T.isRtl(): Boolean {
    // layoutDirection exists only from API 17, so older devices always count as left-to-right.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        return false
    }
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Returns true if the view is visible and, when it is a [Button], has non-blank text.
 */
fun <T : View> T.isVisibleWithText(): Boolean {
    return if (this is Button) {
        if (visibility != View.VISIBLE) {
            false
        } else {
            // Text that is only whitespace counts as empty, so a visible button with "  " is
            // treated as gone.
            text.trim().isNotBlank()
        }
    } else {
        visibility == View.VISIBLE
    }
}

/**
 * Automatically sets the TextView's gravity or textAlignment depending on the Android SDK version
 * the device is running.
 */
fun TextView.alignTextEnd() {
    // textAlignment needs API 17; older versions fall back to gravity with the same end side.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    } else {
        gravity = Gravity.END
    }
}

/**
 * Automatically sets the TextView's gravity or textAlignment depending on the Android SDK version
 * the device is running.
 */
fun TextView.alignTextStart() {
    // Same split as alignTextEnd: textAlignment from API 17, gravity before that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    } else {
        gravity = Gravity.START
    }
}

/** Sets the padding only if it differs from the current one; each side defaults to its current value. */
internal fun <T : View?> T.setPaddingIfChanged(
  left: Int = this?.paddingLeft ?: 0,
  top: Int = this?.paddingTop ?: 0,
  right: Int = this?.paddingRight ?: 0,
  bottom: Int = this?.paddingBottom ?: 0
) {
    // For a null view the defaults all evaluate to 0, and the call does nothing.
    if (this == null) return
    val currPadding = intArrayOf(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom)
    val futurePadding = intArrayOf(left, top, right, bottom)
    // setPadding runs only when a side differs. For example, current (8,8,8,8) with right = 16
    // updates, while all defaults do nothing.
    if (!currPadding.contentEquals(futurePadding)) { // changed
        setPadding(futurePadding[0], futurePadding[1], futurePadding[2], futurePadding[3])
    }
}
