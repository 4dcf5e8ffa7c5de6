// Stand-in for the PubMatic OpenWrap SDK's POBNativeTemplateType: not the real SDK.
package com.pubmatic.sdk.nativead.datatype

enum class POBNativeTemplateType { MEDIUM }
