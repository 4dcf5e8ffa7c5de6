/*
 * Base for a Bible list config. Subclasses fill the shared lists and maps, and setup rebuilds the
 * book names.
 */
package lib.page.core

/**
 * What a Bible list configuration fills and reads: book names, the bibles by name with their info
 * (index 0 is the file name), their models and database files, and the app's language and
 * category.
 */
abstract class BaseBibleConfig {
    val bookNames = mutableListOf<String>()
    val bibleNames = mutableListOf<String>()
    val bibleInfoMap = mutableMapOf<String, MutableList<String>>()
    val bibleModelList = mutableListOf<BibleModel>()
    val dbFileMap = mutableMapOf<Int, MutableList<String>>()
    var language = "en"
    var category = "tanakh"

    abstract fun initBookNames()

    abstract fun loadBibleList()

    abstract fun applyQuizBase()

    /**
     * Clearing first keeps a repeated setup from doubling the book names; the other collections
     * are not cleared here.
     */
    open fun setup() {
        bookNames.clear()
        initBookNames()
    }

    /**
     * Only stores the choice in SharedPrefs; the language and category fields keep their values.
     */
    fun applyLanguage(language: String) = AppConfig.getSettings().setLanguage(language)

    fun applyCategory(category: String) = AppConfig.getSettings().setCategory(category)
}
