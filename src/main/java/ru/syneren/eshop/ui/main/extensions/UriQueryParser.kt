/*
 * Parses the URI's raw query into a map from decoded names to all their decoded values. Names keep
 * the order they first appear in, and the values for a repeated name keep their order too.
 */
package ru.syneren.eshop.ui.main.extensions

import java.net.URI
import java.net.URLDecoder
import java.util.LinkedList

/**
 * Splits query from uri
 *
 * A name without "=" is taken as it is, without decoding.
 */
fun URI.splitQuery(): Map<String, List<String>> {
    val queryPairs: MutableMap<String, MutableList<String>> = LinkedHashMap()
    val query = this.rawQuery
    // The query is split before decoding, so an encoded %26 stays inside its value. With no query
    // the map comes back empty.
    val pairs = query?.split("&").orEmpty()
    for (pair in pairs) {
        val idx = pair.indexOf("=")
        val key = if (idx > 0) URLDecoder.decode(pair.substring(0, idx), "UTF-8") else pair
        // Every name gets a list even when no value follows it, so "b" or "b=" maps b to an empty
        // list.
        if (!queryPairs.containsKey(key)) {
            queryPairs[key] = LinkedList()
        }
        // The pair is split at its first "=", so "a=b=c" gives name a the value "b=c".
        val value = if (idx > 0 && pair.length > idx + 1) URLDecoder.decode(
            pair.substring(
                idx + 1
            ), "UTF-8"
        ) else null
        if (value != null) queryPairs[key]?.add(value)
    }
    return queryPairs
}
