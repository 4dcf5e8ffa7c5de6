// Stand-in for DivKit's DivStateLayout (com.yandex.div): not the real SDK.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.FrameLayout
import lib.page.core.DivStatePath

class DivStateLayout(context: Context) : FrameLayout(context) {
    var path: DivStatePath? = null
}
