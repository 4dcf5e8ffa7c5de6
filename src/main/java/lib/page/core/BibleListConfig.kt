/*
 * Builds the list of available Bible entries from a remote config string, a copy saved in shared
 * preferences, or a built-in default, and fills the name, info and file maps of the base class.
 * setup drives the flow: loadBibleList picks the source, buildIndex or useDefaultBible rebuilds
 * the maps, and applyQuizBase then reads the first entry's file name. Only entries whose category
 * is "tanakh" are indexed, and a non-empty remote list is also saved under RC_BIBLE_LIST so later
 * runs can fall back to it.
 */
package lib.page.core

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.util.CLog

private const val TAG = "BibleListConfig"

class BibleListConfig : BaseBibleConfig() {
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Appends the 66 book names in order, 39 then 27, written without spaces, such as "1Samuel"
     * and "SongofSongs".
     */
    override fun initBookNames() {
        bookNames.add("Genesis")
        bookNames.add("Exodus")
        bookNames.add("Leviticus")
        bookNames.add("Numbers")
        bookNames.add("Deuteronomy")
        bookNames.add("Joshua")
        bookNames.add("Judges")
        bookNames.add("Ruth")
        bookNames.add("1Samuel")
        bookNames.add("2Samuel")
        bookNames.add("1Kings")
        bookNames.add("2Kings")
        bookNames.add("1Chronicles")
        bookNames.add("2Chronicles")
        bookNames.add("Ezra")
        bookNames.add("Nehemiah")
        bookNames.add("Esther")
        bookNames.add("Job")
        bookNames.add("Psalms")
        bookNames.add("Proverbs")
        bookNames.add("Ecclesiastes")
        bookNames.add("SongofSongs")
        bookNames.add("Isaiah")
        bookNames.add("Jeremiah")
        bookNames.add("Lamentations")
        bookNames.add("Ezekiel")
        bookNames.add("Daniel")
        bookNames.add("Hosea")
        bookNames.add("Joel")
        bookNames.add("Amos")
        bookNames.add("Obadiah")
        bookNames.add("Jonah")
        bookNames.add("Micah")
        bookNames.add("Nahum")
        bookNames.add("Habakkuk")
        bookNames.add("Zephaniah")
        bookNames.add("Haggai")
        bookNames.add("Zechariah")
        bookNames.add("Malachi")
        bookNames.add("Matthew")
        bookNames.add("Mark")
        bookNames.add("Luke")
        bookNames.add("John")
        bookNames.add("Acts")
        bookNames.add("Romans")
        bookNames.add("1Corinthians")
        bookNames.add("2Corinthians")
        bookNames.add("Galatians")
        bookNames.add("Ephesians")
        bookNames.add("Philippians")
        bookNames.add("Colossians")
        bookNames.add("1Thessalonians")
        bookNames.add("2Thessalonians")
        bookNames.add("1Timothy")
        bookNames.add("2Timothy")
        bookNames.add("Titus")
        bookNames.add("Philemon")
        bookNames.add("Hebrews")
        bookNames.add("James")
        bookNames.add("1Peter")
        bookNames.add("2Peter")
        bookNames.add("1John")
        bookNames.add("2John")
        bookNames.add("3John")
        bookNames.add("Jude")
        bookNames.add("Revelation")
    }

    /**
     * Source order: the remote value if it decodes to a non-empty array, otherwise the saved JSON,
     * otherwise the default; any exception in the remote path ends in the same saved-or-default
     * choice.
     */
    override fun loadBibleList() {
        //RemoteConfig 내용으로 정보 갱신
        try {
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The returned fetch task is not waited on, so getString below reads whatever values
            // are active at that moment.
            remoteConfig.fetchAndActivate()
            val packageName = AppContext.getAppContext().packageName
            val splitArray = packageName.split(".")
            // The digit is dropped, so a package ending in app2 reads tanakh_list_app.
            val lastOne = splitArray[splitArray.size - 1].replace("2", "")
            // Example: a package a.b.quiz gives the key tanakh_list_quiz.
            val configName = "tanakh_list_$lastOne"
            val config = remoteConfig.getString(configName)

            Log.d(TAG, "configName   ::   [$configName]   내용 ::  $config")
            // Gson returns null for an empty string, which sends that case to the fallback below;
            // malformed JSON throws and reaches the catch block.
            val bibleModels = Gson().fromJson(config, Array<BibleModel>::class.java)
            //config 내용 없는 경우는 저장된 목록이나 Default로 돌림
            if (bibleModels != null && bibleModels.size > 0) {
                saveToPreferences(bibleModels)
                buildIndex(bibleModels)
            } else {
                val tmpString = SharedPrefs.getString("RC_BIBLE_LIST", "")
                if (tmpString.isEmpty()) {
                    useDefaultBible()
                } else {
                    restoreFromJson(tmpString)
                }
            }
        } catch (e: Exception) {
            //오류 시 기존 SharePreference 내용이나 Default로 돌림
            val tmpString = SharedPrefs.getString("RC_BIBLE_LIST", "")
            if (tmpString.isEmpty()) {
                useDefaultBible()
            } else {
                restoreFromJson(tmpString)
            }
        }
    }

    /**
     * loadBibleList must run before applyQuizBase, because the quiz base is read from the maps
     * that loading fills.
     */
    override fun setup() {
        super.setup()
        loadBibleList()
        applyLanguage(language)
        applyCategory(category)
        applyQuizBase()
    }

    /**
     * Trace for the file name "bible_1097.db.zip": splitting on "_" gives "1097.db.zip", then
     * splitting on "." gives "1097", so the quiz base becomes 1097; a missing entry or a
     * non-numeric part ends the chain and leaves the setting unchanged.
     */
    override fun applyQuizBase() {
        // 첫 번째 성경 정보의 파일명에서 숫자를 읽어 퀴즈 기준값으로 설정
        bibleInfoMap[bibleNames.getOrNull(0)]?.getOrNull(0)?.split("_")?.getOrNull(1)?.split(".")?.getOrNull(0)?.toIntOrNull()?.let { intSet ->
            CLog.e("quizBase Set value : $intSet")
            AppConfig.instance.settings.setQuizBase(intSet)
        }
    }

    fun restoreFromJson(tmpString: String) {
        val bibleModels = Gson().fromJson(tmpString, Array<BibleModel>::class.java)
        CLog.d(TAG, "tmpString  -> $tmpString")
        buildIndex(bibleModels)
    }

    /**
     * An empty array leaves every map untouched; otherwise all three collections are cleared and
     * rebuilt, so entries absent from the new array disappear.
     */
    fun buildIndex(bibleModel: Array<BibleModel>) {
        if (bibleModel.isNotEmpty()) {
            bibleNames.clear()
            bibleInfoMap.clear()
            bibleModelList.clear()
            for (aBibleModel in bibleModel) {
                if (aBibleModel.category == "tanakh") {
                    bibleNames.add(aBibleModel.name)
                    // Info list positions: 0 fileName, 1 language, 2 category, 3 firstBook, 4
                    // description, 5 displayName, 6 version, 7 extraValue; applyQuizBase reads
                    // position 0.
                    bibleInfoMap[aBibleModel.name] = mutableListOf(
                        aBibleModel.fileName,
                        aBibleModel.language,
                        aBibleModel.category,
                        aBibleModel.firstBook,
                        aBibleModel.description,
                        aBibleModel.displayName,
                        aBibleModel.version.toString(),
                        aBibleModel.extraValue.toString()
                    )
                    bibleModelList.add(aBibleModel)
                }
            }
            // Set whenever the array is non-empty, even if no entry had the tanakh category, using
            // the current base-class language.
            dbFileMap[1097] = mutableListOf(
                "bible_1097.db",
                language
            )
        }
    }


    /**
     * Uses the current language and category fields; the info list keeps the same positions as in
     * buildIndex, without the extraValue slot.
     */
    fun useDefaultBible() {
        if (bibleNames.size > 0) {
            bibleNames.clear()
            bibleInfoMap.clear()
            bibleModelList.clear()
        }
        bibleNames.add("Tanakh")
        bibleInfoMap[bibleNames[0]] = mutableListOf(
            "bible_1097.db.zip",
            language,
            category,
            "Genesis",
            "",
            "Tanakh",
            "1"
        )
        dbFileMap[1097] = mutableListOf(
            "bible_1097.db",
            language
        )
        val model = BibleModel()
        model.name = "Tanakh"
        model.fileName = "bible_1097.db.zip"
        model.version = 1
        model.category = category
        model.language = language
        model.firstBook = "Genesis"
        model.displayName = "Tanakh"
        bibleModelList.add(model)
    }

    fun saveToPreferences(bibleModel: Array<BibleModel>) {
        CLog.d(TAG, "setSharePreference")
        // Stores the whole array, including entries of other categories, as JSON under the key
        // that both fallback paths read.
        SharedPrefs.putString("RC_BIBLE_LIST", Gson().toJson(bibleModel))
    }
}
