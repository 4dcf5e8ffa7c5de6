/*
 * Defines the base unit that a full-screen ad dialog runs. It holds the host activity, the dialog,
 * an optional action string and a display duration, while subclasses supply config loading,
 * readiness, showing and attaching to a container.
 */
package lib.page.core

import android.view.ViewGroup
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * 액션의 기본단위. 광고 다이얼로그에서 액션을 실행시키는 최저단위 장치.
 */
abstract class InterstitialAction(activity: BaseActivity2, dialog: AdDialog, duration:Long, action:String?) {
    lateinit var activity: BaseActivity2
    lateinit var dialog:AdDialog
    var action:String?
    var duration:Long = 5000


    /**
     * Overwrites every field from the constructor, including the 5000 duration default.
     */
    init {
        this.activity = activity
        this.dialog = dialog
        this.action = action
        this.duration = duration
    }
    abstract fun applyConfig(config: FirebaseOpenAdConfig.KeysetModel)

    abstract fun isLoaded():Boolean

    abstract fun show()


    abstract fun attachTo(viewContainer:ViewGroup)
    abstract fun applyConfigTo(config: FirebaseOpenAdConfig.KeysetModel, viewContainer: ViewGroup)

}
