/*
 * Shows a loading screen with a one-shot animation whose end calls getOpenAD, then handles
 * AppOpenEvent callbacks on the main thread. It moves on to OverlaySelectActivity when the ad
 * fails, is dismissed or reports state 4. nextStep is the single exit: it forwards any
 * overlay_item_id extra, fades out and finishes this activity. The back button is ignored, so the
 * user cannot leave early. onCreate also reads the delivery list size, computes isUpdateOk from a
 * first-stored timestamp and shows the stored click count.
 */
package lib.bible.overlay

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import lib.bible.R
import lib.bible.databinding.ActivityOverlayLoadingBinding
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.AppOpenEvent
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OverlayAdActivity : BaseActivity2() {

    var isUpdateOk = false
    var deliveryCount = 0
    var adKey : String? = null
    var action: String? = null
    var canClose = false
    var isDelivery = false
    var duration = 5000L
    var animation : Int = -1
    var repeatAnimation : Int = -1
    var isShow = false

    lateinit var binding: ActivityOverlayLoadingBinding

    /**
     * The item id is copied only when the launching intent has it, so OverlaySelectActivity sees
     * no extra rather than -1; the -1 in the log is only the default for a missing extra.
     */
    fun nextStep() {
        val intent = Intent(AppContext.getContext(), OverlaySelectActivity::class.java)
        if(getIntent().hasExtra("overlay_item_id")){
            intent.putExtra("overlay_item_id", getIntent().getIntExtra("overlay_item_id", -1))
        }
        CLog.d("BRIANB" , "nextStep overlay_item_id : " + intent.getIntExtra("overlay_item_id", -1))
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // finish removes this loading screen, so pressing back on the next screen does not return
        // here.
        finish()
    }

    /**
     * States 0, 3 and 4 leave through nextStep; states -1, 1 and 2 only count and log, and state 2
     * also calls adController.onAdShow. Any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent) {
        when (event.getState()) {
            -1 -> {
                event.isCount()
            }

            /** 광고 로딩 완료 **/
            1 -> {
                event.isCount()
                EventLogger.sendEventLog("overlay_app_open_event_Load")
                CLog.d("ALEX_APP_OPEN", "EVENT SHOW LOADED!!")
            }

            /** 최종 로딩 실패 **/
            0 -> {
                event.isCount()
                EventLogger.sendEventLog("overlay_app_open_event_fail")
                nextStep()
                CLog.d("ALEX_APP_OPEN", "EVENT SHOW FAIL!!")
            }

            /** 광고 보여주기 시작 **/
            2 -> {
                CLog.d("ALEX_APP_OPEN", "EVENT SHOW!!")
                event.isCount()
                adController?.onAdShow()
                EventLogger.sendEventLog("overlay_app_open_event_show")
            }

            /** 닫기 **/
            3 -> {
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")
                nextStep()
                CLog.d("ALEX_APP_OPEN", "EVENT SHOW DISMISS!!")
            }

            4 -> {
                CLog.d("BRIANS", "NOTREADY , ${event.isCount()}")
                nextStep()
            }
        }
    }

    /**
     * Left empty so the back button cannot close this screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_loading)

        binding.lifecycleOwner = this

        val deliveryList = ItemRepository.getInstance().getDeliveryList(true)

        deliveryCount = deliveryList.size

        // On the first run the current time is stored, so isUpdateOk starts out true.
        var dailyPrayTime = SharedPrefs.getLong("REG_DAILY_PRAY",0L)
        if(dailyPrayTime == 0L) {
            dailyPrayTime = System.currentTimeMillis()
            SharedPrefs.putLong("REG_DAILY_PRAY", dailyPrayTime)
        }

        // True while less than one day has passed since the stored time; for example, stored 10
        // hours ago gives true and 25 hours ago gives false.
        isUpdateOk = (System.currentTimeMillis() - dailyPrayTime) < DateUtils.DAY_IN_MILLIS

        // repeatCount is set to 0 below, so the animation plays once and onAnimationEnd, and with
        // it getOpenAD, runs a single time.
        binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                getOpenAD()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.lotteLoadingField.visibility = View.VISIBLE
        // Language codes containing quicktanakh get their own animation; all others use the Bible
        // one.
        if (AppConfig.getLanguageCode()!!.contains("quicktanakh")) {
            binding.lotteAniField.setAnimation(R.raw.re_quicktanakh);
        } else {
            binding.lotteAniField.setAnimation(R.raw.re_bible);
        }
        binding.lotteAniField.repeatCount = 0
        binding.lotteAniField.playAnimation()

        /** 전송 횟수 **/
        var count = SharedPrefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1)
        // A missing count defaults to 1, which picks the singular string; any other value,
        // including 0, uses the plural format.
        if(count == 1) {
            binding.countField.text = String.format(getString(R.string.overlay_click_count), count)
        } else {
            binding.countField.text = String.format(getString(R.string.overlay_click_counts), count)
        }
    }

    /**
     * The keys stay private and are exposed read-only through getters, which read the values at
     * access time, so OVERLAY_GUIDE_COMPLETE_KEY can be declared after its getter.
     */
    companion object {
        private val OVERLAY_FIRST_POPUP_KEY = "overaly_first_complete"
        val firstPopupKey: String
            get() = OVERLAY_FIRST_POPUP_KEY

        val guideCompleteKey: String
            get() = OVERLAY_GUIDE_COMPLETE_KEY

        private val OVERLAY_GUIDE_COMPLETE_KEY = "overaly_guide_complete"
    }
}
