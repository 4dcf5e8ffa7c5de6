/*
 * Process-wide configuration singleton. AppContext assigns bibleConfig at start, and Settings, an
 * inner class, reads that list for its defaults while it stores user choices in SharedPrefs.
 */
package lib.page.core

/**
 * The app's configuration: the Bible list set up at start and the settings kept in SharedPrefs.
 */
class AppConfig private constructor() {
    /**
     * Read by the default getters and by getLanguageCode; touching it before AppContext.onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var bibleConfig: BaseBibleConfig
    val settings = Settings()

    inner class Settings {
        fun setQuizBase(value: Int) = SharedPrefs.putInt(KEY_QUIZ_BASE, value)

        fun setLanguage(language: String) = SharedPrefs.putString(KEY_LANGUAGE, language)

        fun setCategory(category: String) = SharedPrefs.putString(KEY_CATEGORY, category)

        /** The default bible is the first of the loaded list. */
        fun getDefaultDb(): String = bibleConfig.bibleNames.firstOrNull() ?: ""

        // Empty when the default bible has no info entry or has an empty one.
        fun getDefaultDbFileName(): String = bibleConfig.bibleInfoMap[getDefaultDb()]?.getOrNull(0) ?: ""
    }

    companion object {
        private const val KEY_QUIZ_BASE = "QUIZ_BASE"
        private const val KEY_LANGUAGE = "LANGUAGE_CODE"
        private const val KEY_CATEGORY = "BIBLE_CATEGORY"

        @JvmStatic
        val instance = AppConfig()

        fun getSettings(): Settings = instance.settings

        /**
         * The fallback argument is evaluated even when a language is stored, so bibleConfig must
         * be set either way.
         */
        @JvmStatic
        fun getLanguageCode(): String = SharedPrefs.getString(KEY_LANGUAGE, instance.bibleConfig.language)
    }
}
