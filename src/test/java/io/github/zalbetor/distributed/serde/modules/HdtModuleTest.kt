/*
 * Tests that hdtModule lets Json encode and decode every PropertyValue kind through the base type,
 * and that Json without it cannot.
 */
package io.github.zalbetor.distributed.serde.modules

import io.github.zalbetor.core.hdt.model.property.PropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlinx.serialization.json.Json

class HdtModuleTest {
    @Test
    fun everyKindRoundTripsAsPropertyValue() {
        // One value per kind; the Long, 1L shl 40 = 1099511627776, lies beyond Int range.
        val values = listOf<PropertyValue>(
            EmptyPropertyValue, StringPropertyValue("s"), IntPropertyValue(1), FloatPropertyValue(1.5f),
            BooleanPropertyValue(true), DoublePropertyValue(2.5), LongPropertyValue(1L shl 40),
        )
        val json = Json { serializersModule = hdtModule }
        assertEquals(values, json.decodeFromString<List<PropertyValue>>(json.encodeToString(values)))
    }

    @Test
    fun plainJsonCannotEncodeTheBaseType() {
        // Without the module no serializer is registered for the interface base.
        assertFails { Json.encodeToString<PropertyValue>(IntPropertyValue(1)) }
    }
}
