/*
 * Plain mutable fields with defaults, so a JSON entry that lacks a field leaves "" or 0 there.
 */
package lib.page.core

/**
 * One entry of the Bible list, as Gson reads it from remote config or the saved copy.
 */
class BibleModel {
    var name: String = ""
    var fileName: String = ""
    var language: String = ""
    var category: String = ""
    var firstBook: String = ""
    var description: String = ""
    var displayName: String = ""
    var version: Int = 0
    var extraValue: String = ""
}
