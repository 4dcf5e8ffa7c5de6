/*
 * Singleton store of delivered boxes. Every change loads the whole list from SharedPrefs, edits a
 * copy and writes the whole list back.
 */
package lib.page.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The delivered boxes, kept in SharedPrefs as a JSON list under "DELIVERY_BOX_LIST". Each entry
 * carries an opened flag; opening a box sets it, so the box leaves the unopened list.
 */
class ItemRepository {

    private class StoredBox(val id: Int, val title: String, val opened: Boolean)

    private val gson = Gson()

    fun addDeliveryBox(item: DeliveryBoxItem) {
        /**
         * No duplicate check: adding the same box twice stores two entries.
         */
        save(load() + StoredBox(item.id, item.title, false))
    }

    fun getDeliveryList(unopenedOnly: Boolean): List<DeliveryBoxItem> =
        load().filter { !unopenedOnly || !it.opened }.map { DeliveryBoxItem(it.id, it.title) }

    fun openDeliveryBox(box: DeliveryBox) {
        // Matches through DeliveryBoxItem equality by id and title. A box of another DeliveryBox
        // type marks nothing, and equal duplicates are all marked.
        save(load().map { if (DeliveryBoxItem(it.id, it.title) == box) StoredBox(it.id, it.title, true) else it })
    }

    private fun load(): List<StoredBox> {
        val json = SharedPrefs.getString(KEY)
        // An unset key reads as "" and means there are no boxes yet.
        if (json.isEmpty()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<StoredBox>>() {}.type)
    }

    private fun save(list: List<StoredBox>) {
        SharedPrefs.putString(KEY, gson.toJson(list))
    }

    companion object {
        private const val KEY = "DELIVERY_BOX_LIST"
        private val instance = ItemRepository()

        @JvmStatic
        fun getInstance(): ItemRepository = instance
    }
}
