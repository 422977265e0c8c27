/*
 * splitQuery keeps the values of a repeated key in order and decodes escapes, so escaped & and =
 * stay inside one value. It gives an empty list for an empty value and an empty map when there is
 * no query.
 */
package ru.syneren.eshop.ui.main.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI

class UriQueryParserTest {
    @Test
    fun splitsQuery() {
        assertEquals(
            mapOf("a" to listOf("1", "2 3"), "b" to listOf("x"), "c" to emptyList()),
            URI("eshop://cart?a=1&b=x&a=2%203&c=").splitQuery()
        )
        assertEquals(emptyMap<String, List<String>>(), URI("eshop://cart").splitQuery())
        assertEquals(mapOf("q" to listOf("a&b=c+1%")), URI("eshop://cart?q=a%26b%3Dc%2B1%25").splitQuery())
    }
}
