/*
 * Prayer screen. Opening it records the prayer banner as seen, and both the skip button and the
 * back gesture end it through finishWithResult, which returns RESULT_OK to the caller.
 */
package lib.bible.pray

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import lib.bible.R
import lib.bible.databinding.ActivityPrayBinding
import lib.page.core.BaseActivity2
import lib.page.core.SharedPrefs

/**
 * 기도 화면. 열리면 메인 화면의 기도 배너를 본 것으로 표시하고,
 * 건너뛰기 버튼이나 뒤로 가기로 닫힐 때 RESULT_OK를 돌려준다.
 */
class PrayActivity : BaseActivity2() {

    private lateinit var binding: ActivityPrayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layout/ or layout-ldrtl/ activity_pray; the mapper picks the Impl from the root tag.
        binding = DataBindingUtil.setContentView<ActivityPrayBinding>(this, R.layout.activity_pray)
        binding.lifecycleOwner = this
        // Written on every create, before the user does anything, so even a screen closed at once
        // counts as seen.
        SharedPrefs.putBoolean(prayBannerPrefKey(), true)
        binding.btnPraySkip.setOnClickListener { finishWithResult() }
        // An enabled callback replaces the default back handling, which would finish with
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishWithResult()
        })
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        fun prayBannerPrefKey(): String = "pray_banner_seen"
    }
}
