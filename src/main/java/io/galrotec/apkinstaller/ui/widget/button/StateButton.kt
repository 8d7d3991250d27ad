package io.galrotec.apkinstaller.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The row's install button; its look comes from the layout.
 */
class StateButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
