/*
 * Runs the box-on-top home screen. onCreateView inflates the binding and gives it the view model;
 * onViewCreated looks up the views, wires the pager, shows the skeleton and starts four collectors
 * on the view model's flows while the view is started. Values in SharedPrefs decide whether the DB
 * error tooltip and the one-time button tutorial appear. Box taps go to viewModel.onBoxClick, and
 * opening a box or finishing the box tutorial reloads the list through resetAndLoadBoxes.
 */
package lib.bible

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.rd.PageIndicatorView
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.launch
import lib.bible.databinding.FragmentBoxtopMainBinding
import lib.bible.pray.PrayActivity
import lib.page.core.DeliveryBox
import lib.page.core.ItemRepository
import lib.page.core.SharedPrefs
import lib.page.core.MainViewModel

/**
 * Home screen, box-on-top layout: the pager of delivered boxes, the pray banner, the first-click
 * box tutorial, the button tutorial and the DB error tooltip. The collectors and pieces of this
 * package are created and driven here.
 */
class MainFragment : Fragment() {

    lateinit var binding: FragmentBoxtopMainBinding
    val viewModel: MainViewModel by viewModels()

    /**
     * Filled by initfindView, which must run before viewPagerSetting because that method uses
     * delivery_pager.
     */
    lateinit var field_new_tutorial: View
    lateinit var delivery_pager: ViewPager2
    lateinit var lottie_delivery_box: LottieAnimationView
    lateinit var text_box_banner: TextView

    var content_scroll: ScrollView? = null

    var deliveryBoxAdapter: DeliveryBoxAdapter? = null

    /**
     * True only while the button tutorial overlay is up: set in showBtnTutorial and cleared when
     * the overlay is tapped.
     */
    var isShowBookTutorial = false

    var isLastLotti = false

    var balloon: Balloon? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setPageIndex(position)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result code is ignored, so PraySettingContractCoroutine runs on
     * every return from PrayActivity, in the fragment's scope rather than the view's.
     */
    private val prayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch { PraySettingContractCoroutine(this@MainFragment).run() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBoxtopMainBinding.inflate(inflater, container, false)
        binding.data = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's owner lets the layout observe lifecycle-aware data and stops those updates
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initfindView()
        viewPagerSetting()
        showSkeletonLoading(true)

        val boxListCollector = BoxListCollector(this)
        val pageIndexCollector = PageIndexCollector(this)
        val prayBannerCollector = PrayBannerCollector(this)
        val boxClickCollector = DeliveryBoxClickCollector(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // launched again on each start, so a collector may see values it has already handled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.boxes.collect(boxListCollector) }
                launch { viewModel.pageIndex.collect(pageIndexCollector) }
                launch { viewModel.hasPray.collect(prayBannerCollector) }
                launch { viewModel.boxClicks.collect { boxClickCollector.collect(it) } }
            }
        }

        val errorCount = SharedPrefs.getInt("notice_db_error_count", 0)
        // The tooltip appears only for a positive stored count; the poster gets the count and the
        // formatted error text and is invoked at once.
        if (errorCount > 0) {
            val message = getString(R.string.main_db_error_tooltip, SharedPrefs.getString("notice_db_error"))
            ErrorTooltipPoster(this, requireActivity(), message, errorCount)()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This job lives in the view's scope, so destroying the view during the delay cancels
            // it before the tutorial is marked or shown.
            BtnTutorialDelayCoroutine().run()
            if (!SharedPrefs.getBoolean(BTN_TUTORIAL_SHOWN, false)) {
                // The flag is stored before the overlay shows, so the tutorial appears once even
                // if the user leaves partway through.
                SharedPrefs.putBoolean(BTN_TUTORIAL_SHOWN, true)
                showBtnTutorial()
            }
        }
    }

    fun initfindView() {
        val content = binding.containerContent
        field_new_tutorial = content.fieldNewTutorial
        delivery_pager = content.deliveryPager
        lottie_delivery_box = content.lottieDeliveryBox
        text_box_banner = content.textBoxBanner
    }

    fun viewPagerSetting() {
        deliveryBoxAdapter = DeliveryBoxAdapter { viewModel.onBoxClick(it) }
        delivery_pager.adapter = deliveryBoxAdapter
        delivery_pager.addItemDecoration(BoxItemDecoration(resources.getDimensionPixelSize(R.dimen.main_box_gap)))
        delivery_pager.registerOnPageChangeCallback(pageCallback)
    }

    fun initBoxBanner() {
        // The banner text is formatted with the size of the current list; with 3 boxes,
        // main_box_banner receives 3.
        text_box_banner.text = getString(R.string.main_box_banner, viewModel.currentBoxes().size)
        text_box_banner.visibility = View.VISIBLE
    }

    /** The content below the boxes sits closer while the box pager shows. */
    fun setMarginMainContent() {
        val navigator = binding.containerContent.navigator.root
        // Call this after the pager's visibility changes, because it reads that visibility;
        // assigning layoutParams back is what applies the new margin.
        val params = navigator.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(
            if (delivery_pager.visibility == View.VISIBLE) R.dimen.main_content_margin_box else R.dimen.main_content_margin_empty
        )
        navigator.layoutParams = params
    }

    fun showSkeletonLoading(show: Boolean) {
        binding.containerContent.skeletonLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The banner leaves once tapped; PrayActivity marks it seen. */
    fun showDeliveryBanner() {
        val banner = binding.containerContent.prayBanner
        banner.visibility = View.VISIBLE
        banner.setOnClickListener {
            // The banner is hidden before PrayActivity starts; prayLauncher's result then runs
            // PraySettingContractCoroutine.
            banner.visibility = View.GONE
            prayLauncher.launch(Intent(requireContext(), PrayActivity::class.java))
        }
    }

    fun showDeliveryBoxTutorial() {
        binding.fieldCover.visibility = View.VISIBLE
        binding.fieldTooltip.visibility = View.VISIBLE
        binding.textTooltipMent.text = getString(R.string.main_tooltip_ment)
        binding.textTooltipNext.setOnClickListener {
            // Both prefs are written before resetAndLoadBoxes, so anything the reload reads
            // already sees them.
            SharedPrefs.putBoolean("USER_CLICK_DELIVERY_BOX", true)
            SharedPrefs.putInt("SHOW_CLCIK_TIME_LOTTIE", 1)
            binding.fieldCover.visibility = View.GONE
            binding.fieldTooltip.visibility = View.GONE
            viewModel.resetAndLoadBoxes()
        }
    }

    fun startDeliveryBox(box: DeliveryBox) {
        ItemRepository.getInstance().openDeliveryBox(box)
        viewModel.resetAndLoadBoxes()
    }

    /** Covers the screen with the tutorial while the slider thumb slides along its track. */
    private fun showBtnTutorial() {
        val tutorialView = layoutInflater.inflate(R.layout.main_btn_tutorial, binding.mainLayout, false)
        tutorialView.findViewById<PageIndicatorView>(R.id.pageIndicatorView)!!.count = 2
        binding.mainLayout.addView(tutorialView)
        val navigator = binding.containerContent.navigator
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200L
            // Goes from 0 to 1 over 1200 ms and back again, with no end, so the thumb travels to
            // the track's end and back every 2400 ms.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                // The offset spans the free track. With a 300 px slider and a 60 px thumb, a
                // fraction of 0.5 gives 120 px; before layout both widths are 0, so the offset
                // stays 0.
                val offset = (navigator.layoutSlider.width - navigator.sliderThumb.width) * (it.animatedValue as Float)
                navigator.layoutSlider.setSliderOffset(offset)
            }
        }
        val listener = TutorialAnimatorListener(this, animator, tutorialView)
        isShowBookTutorial = true
        listener.onStarted()
        tutorialView.setOnClickListener {
            // The overlay is only hidden, not removed, so it stays in mainLayout as a GONE child.
            tutorialView.visibility = View.GONE
            isShowBookTutorial = false
            listener.onEnded()
        }
    }

    companion object {
        private const val BTN_TUTORIAL_SHOWN = "BTN_TUTORIAL_SHOWN"
    }
}
