package io.galrotec.apkinstaller.ui.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The row's file type tag; its rounded background comes from the layout.
 */
class RoundTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
