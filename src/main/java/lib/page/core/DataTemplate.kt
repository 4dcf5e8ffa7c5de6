/*
 * The size templates here let a value in data override their own.
 */
package lib.page.core

import org.json.JSONObject

/**
 * A template that gives a [T] for the given data.
 */
interface DataTemplate<T> {
    fun resolve(env: ParsingEnv, data: JSONObject): T
}
