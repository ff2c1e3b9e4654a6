/*
 * Tests SenderId.of: valid ids are kept unchanged and serialize as a bare JSON string, while
 * empty, blank or over-64-character ids throw.
 */
package io.github.zalbetor.distributed.id

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.json.Json

class SenderIdTest {
    @Test
    fun ofKeepsTheIdAndWritesAPlainString() {
        assertEquals("node-1", SenderId.of("node-1").id)
        assertEquals("\"node-1\"", Json.encodeToString(SenderId.of("node-1")))
    }

    @Test
    fun ofRefusesEmptyBlankAndOverlongIds() {
        for (raw in listOf("", "  ", "x".repeat(65))) {
            assertFailsWith<IllegalArgumentException>(raw) { SenderId.of(raw) }
        }
        // 64 is the largest accepted length, one below the rejected 65.
        assertEquals(64, SenderId.of("x".repeat(64)).id.length)
    }
}
