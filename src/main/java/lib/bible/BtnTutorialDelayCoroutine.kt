package lib.bible

import kotlinx.coroutines.delay

/**
 * 버튼 튜토리얼 지연 로직.
 * 300ms 동안 대기한다.
 */
class BtnTutorialDelayCoroutine {

    suspend fun run() {
        // This suspends for 300 ms without blocking the thread. Cancelling the caller's scope ends
        // it early.
        delay(300L)
    }
}
