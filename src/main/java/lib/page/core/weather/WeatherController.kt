/*
 * Fetches a weather document over HTTP on a background thread and stores its body and fetch time
 * in SharedPrefs, where readers find them under the companion keys.
 */
package lib.page.core.weather

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog

/**
 * Requests the current weather from the address set under WEATHER_SERVER_URL and keeps the answer
 * under WEATHER_DATA, with its time under WEATHER_DATA_TIME.
 */
class WeatherController {

    fun requestWeatherData(context: Context) {
        val address = SharedPrefs.getString(KEY_SERVER_URL)
        // With no address stored, no request is made and no thread starts.
        if (address.isEmpty()) {
            return
        }
        // Runs off the calling thread because Android forbids network access on the main thread.
        thread(name = "weather") {
            try {
                val connection = URL(address).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    // Any other status leaves the previous data and time untouched.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val body = connection.inputStream.bufferedReader().use { it.readText() }
                        SharedPrefs.putString(KEY_DATA, body)
                        // The time is written after the body, so a non-zero time means the body is
                        // already stored; the service test waits on this.
                        SharedPrefs.putLong(KEY_DATA_TIME, System.currentTimeMillis())
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                CLog.e("weather request failed: ${e.message}")
            }
        }
    }

    companion object {
        const val KEY_SERVER_URL = "WEATHER_SERVER_URL"
        const val KEY_DATA = "WEATHER_DATA"
        const val KEY_DATA_TIME = "WEATHER_DATA_TIME"
        private const val TIMEOUT_MS = 10_000
    }
}
