// Stand-in for the PubMatic OpenWrap SDK's POBError: not the real SDK. An error code and message.
package com.pubmatic.sdk.common

class POBError(val errorCode: Int, val errorMessage: String) {
    override fun toString(): String = "POBError{errorCode=$errorCode, errorMessage='$errorMessage'}"
}
