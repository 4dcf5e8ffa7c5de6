/*
 * A dialog fragment that explains overlay delivery and edits two settings in SharedPrefs: a
 * permission checkbox and a delivery interval in minutes, both stored under keys from
 * OverlayDeliverySetting. The binding is inflated in onCreateView and used from onViewCreated.
 * That method underlines the toggle button, wires the toggle and close buttons, and calls
 * initSetting to load the current values and attach listeners. Tapping the time row opens a
 * TimePickerDialog, and DurationSelectListener writes the chosen minutes back to prefs and to the
 * label.
 */
package lib.bible.overlay

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.bible.R
import lib.bible.databinding.DialogOverlayGuideBinding
import lib.page.core.DurationOption
import lib.page.core.SharedPrefs
import lib.page.core.TimePickerDialog

class OverlayDeliveryGuide : DialogFragment() {

    lateinit var binding: DialogOverlayGuideBinding

    /**
     * Builds the label with a trailing arrow from a minute count. For example, 45 gives "45 minute
     * >", 60 gives "1 hour >", 90 gives "1 hours 30minute >" (no space before the minute word) and
     * 120 gives "2 hours >", with the words taken from string resources.
     */
    fun convertMinToTextWithArrow(min: Int) : String {
        val minText = context?.getString(R.string.minute)
        val hoursText = context?.getString(R.string.hours)
        val hourText = context?.getString(R.string.hour)
        return when {
            /** 60분 미만 */
            min < 60 -> "$min $minText >"

            /** 60분 이상 */
            else -> {
                val m = min % 60
                var newText = if(min == 60) "${min / 60} $hourText" else "${min / 60} $hoursText"
                newText += if(m > 0) " $m$minText" else ""
                "$newText >"
            }
        }
    }

    /**
     * The saved interval falls back to DurationOption's default when never set; the first label
     * comes from OverlayDeliverySetting.getTimeText, while later picks use
     * convertMinToTextWithArrow.
     */
    fun initSetting(){
        val timeNum = SharedPrefs.getInt(OverlayDeliverySetting.getTimeKey(), DurationOption.getDefaultMinutes())
        val isChecked = SharedPrefs.getBoolean(OverlayDeliverySetting.getPermissionKey(), false)
        val timeText = OverlayDeliverySetting.getTimeText(timeNum)
        binding.textTimePermission.text = timeText
        // isChecked is assigned before the listener below is attached, so loading the saved state
        // does not write it back.
        binding.checkPermission.isChecked = isChecked


        binding.layoutTimeMother.setOnClickListener {
            context?.let {
                val durationSelectDialog = TimePickerDialog(it)
                durationSelectDialog.show()
                // The listener keeps a reference to this fragment so it can update the label after
                // a pick.
                durationSelectDialog.setOnSelectListener(DurationSelectListener(this))
            }
        }

        // Each toggle is saved at once; there is no separate confirm step.
        binding.checkPermission.setOnCheckedChangeListener{ _, isChecked ->
            SharedPrefs.putBoolean(OverlayDeliverySetting.getPermissionKey(), isChecked)
        }
    }

    /**
     * Maps the picker's option index to minutes: 1 to 15, 2 to 20, 3 to 30, 4 to 60, 5 to 120, 6
     * to 180; any other index stores 0.
     */
    private class DurationSelectListener(val overlayDeliveryGuide: OverlayDeliveryGuide) : (Int) -> Unit {
        override fun invoke(num : Int) {
            Log.d("ALEX_OVERLAY", "NUM :: $num")
            var durationNum = 0
            when(num){
                1 -> {
                    durationNum = 15
                }
                2 -> {
                    durationNum = 20
                }
                3 -> {
                    durationNum = 30
                }
                4 -> {
                    durationNum = 60
                }
                5 -> {
                    durationNum = 120
                }
                6 -> {
                    durationNum = 180
                }
            }
            // The stored value is minutes, not the index, which matches what initSetting reads
            // back.
            SharedPrefs.putInt(OverlayDeliverySetting.getTimeKey(), durationNum)
            val text = overlayDeliveryGuide.convertMinToTextWithArrow(durationNum)
            overlayDeliveryGuide.binding.textTimePermission.text = text
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val text = getString(R.string.txt_guide_overlay_sub_btn)
            val content = SpannableString(text)
            // The span runs from 0 to the text length, so the whole button text is underlined; a
            // failure here is only reported to Crashlytics, and the buttons below are still wired.
            content.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.btnSettingToggle.text = content
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Pressing the toggle shows lineTimeMother and layoutTimeMother and hides the toggle
        // itself, so it acts only once per view.
        binding.btnSettingToggle.setOnClickListener {
            binding.lineTimeMother.visibility = View.VISIBLE
            binding.layoutTimeMother.visibility = View.VISIBLE
            binding.btnSettingToggle.visibility = View.GONE
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        initSetting()
    }


    /**
     * Inflating here sets the lateinit binding that onViewCreated and the listeners use;
     * attachToParent is false because the fragment manager adds the root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogOverlayGuideBinding.inflate(inflater, container, false)

        return binding.root
    }


}
