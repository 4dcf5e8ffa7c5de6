// Stand-in for the PubMatic OpenWrap SDK's POBApplicationInfo: not the real SDK. Holds the store URL.
package com.pubmatic.sdk.common.models

import java.net.URL

class POBApplicationInfo {
    var storeURL: URL? = null
}
