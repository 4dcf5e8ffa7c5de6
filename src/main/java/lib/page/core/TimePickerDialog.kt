/*
 * Shows a titled list dialog of duration labels and reports the tapped row to a stored listener.
 */
package lib.page.core

import android.app.AlertDialog
import android.content.Context

/**
 * Lists the DurationOption intervals. The listener gets the chosen one's 1-based index; it may be
 * set after show().
 */
class TimePickerDialog(private val context: Context) {
    private var onSelect: ((Int) -> Unit)? = null

    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelect = listener
    }

    fun show() {
        val labels = DurationOption.minutes.map { DurationOption.label(context, it) }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.overlay_time_picker_title)
            .setItems(labels) { _, which -> onSelect?.invoke(which + 1) }
            .show()
    }
}
