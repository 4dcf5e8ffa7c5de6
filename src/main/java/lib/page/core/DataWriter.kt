/*
 * Declares a sink that takes characters, strings, raw text and long values.
 */
package lib.page.core

interface DataWriter {
    fun writeChar(c: Char)
    fun writeString(s: String)
    fun writeRaw(raw: String)
    fun writeLong(value: Long)
}
