/*
 * Main screen state: the unopened boxes from ItemRepository as a replayed flow, the pager page, a
 * prayer flag derived from the boxes, and a stream of box clicks. Boxes are loaded only through
 * resetAndLoadBoxes, which the constructor also runs.
 */
package lib.page.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Model of the main screen (the data of FragmentBoxtopMainBinding).
 */
class MainViewModel : ViewModel() {

    // Every load emits, even an equal list, so a reload always reaches the collector.
    private val _boxes = MutableSharedFlow<List<DeliveryBoxItem>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val boxes: SharedFlow<List<DeliveryBoxItem>> = _boxes

    // The pager's current page, kept so a new view of the screen returns to it.
    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _pageIndex

    // A prayer is waiting while there are unopened boxes.
    val hasPray: Flow<Boolean> = boxes.map { it.isNotEmpty() }

    /**
     * There is no replay, so a new collector never receives old clicks. With no collector a click
     * is dropped, and tryEmit fails while one buffered click is still waiting.
     */
    private val _boxClicks = MutableSharedFlow<DeliveryBox>(extraBufferCapacity = 1)
    val boxClicks: SharedFlow<DeliveryBox> = _boxClicks

    /**
     * Must stay below the flow declarations, which are initialized in order before this block
     * runs.
     */
    init {
        resetAndLoadBoxes()
    }

    /** The boxes of the last load (empty before any). */
    fun currentBoxes(): List<DeliveryBoxItem> = _boxes.replayCache.lastOrNull().orEmpty()

    fun setPageIndex(index: Int) {
        _pageIndex.value = index
    }

    fun onBoxClick(box: DeliveryBox) {
        _boxClicks.tryEmit(box)
    }

    /** Back to the first page, then the unopened boxes are loaded again. */
    fun resetAndLoadBoxes() {
        _pageIndex.value = 0
        // Replay 1 with DROP_OLDEST means tryEmit never fails, and the new list replaces the
        // cached one.
        _boxes.tryEmit(ItemRepository.getInstance().getDeliveryList(true))
    }
}
