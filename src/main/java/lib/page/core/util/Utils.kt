/*
 * Checks the overlay permission through Settings.canDrawOverlays with the app context.
 */
package lib.page.core.util

import android.provider.Settings
import lib.page.core.AppContext

object Utils {

    /**
     * The lock screen draws over other apps, so the permission is required while the app may not.
     */
    fun isLockPermissionRequired(): Boolean {
        // True means the permission is not yet granted.
        return !Settings.canDrawOverlays(AppContext.getContext())
    }
}
