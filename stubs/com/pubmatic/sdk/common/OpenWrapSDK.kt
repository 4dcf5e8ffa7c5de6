// Stand-in for the PubMatic OpenWrap SDK's OpenWrapSDK: not the real SDK. Ad services are not
// rebuilt; it only keeps the global settings the app gives it.
package com.pubmatic.sdk.common

import com.pubmatic.sdk.common.models.POBApplicationInfo

object OpenWrapSDK {
    enum class LogLevel { All }

    var logLevel: LogLevel? = null
        private set
    var applicationInfo: POBApplicationInfo? = null
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setApplicationInfo(info: POBApplicationInfo) {
        applicationInfo = info
    }
}
