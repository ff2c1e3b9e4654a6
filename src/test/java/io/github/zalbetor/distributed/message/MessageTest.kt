/*
 * Tests Message: encoding omits receivedAt and decoding refills it from the receiver's clock,
 * while unwrap turns the payload into a Result of the requested property type.
 */
package io.github.zalbetor.distributed.message

import io.github.zalbetor.core.hdt.HdtId
import io.github.zalbetor.core.hdt.model.property.PropertyValue.IntPropertyValue
import io.github.zalbetor.distributed.id.SenderId
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class MessageTest {
    /**
     * The payload mimics an encoded property value: an object with a single value key.
     */
    private fun message(payload: JsonPrimitive) = Message(
        hdt = HdtId("hdt-1"), sender = SenderId.of("node-1"), sentAt = 42, receivedAt = 0,
        payload = buildJsonObject { put("value", payload) },
    )

    @Test
    fun roundTripKeepsFieldsAndTakesTheReceiversClock() {
        val sent = message(JsonPrimitive(7))
        val json = Json.encodeToString(sent)
        assertFalse("receivedAt" in json)
        val before = Clock.System.now().toEpochMilliseconds()
        val received = Json.decodeFromString<Message>(json)
        // Only a lower bound is checked, since the exact decode time is unknown.
        assertTrue(received.receivedAt >= before)
        assertEquals(sent, received.copy(receivedAt = 0))
    }

    @Test
    fun unwrapGivesSuccessOrFailure() {
        assertEquals(IntPropertyValue(7), message(JsonPrimitive(7)).unwrap<IntPropertyValue>().getOrThrow())
        // A string where an Int is expected yields a failure, not an exception.
        assertTrue(message(JsonPrimitive("seven")).unwrap<IntPropertyValue>().isFailure)
    }
}
