/*
 * Registers the concrete PropertyValue variants under the PropertyValue base type, so that
 * polymorphic serialization can record which variant a value is and rebuild that variant on
 * decoding. A format configured with this module, either directly or through hdtModule, can encode
 * a value declared only as PropertyValue and later decode it back into the matching subclass.
 */
package io.github.zalbetor.distributed.serde.modules

import io.github.zalbetor.core.hdt.model.property.PropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.BooleanPropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.DoublePropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.EmptyPropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.FloatPropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.IntPropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.LongPropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.StringPropertyValue
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val propertyModule = SerializersModule {
    // Each subclass is paired with its generated serializer, and that serializer's serial name
    // becomes the type discriminator written alongside the encoded value.
    polymorphic(PropertyValue::class) {
        subclass(EmptyPropertyValue::class, EmptyPropertyValue.serializer())
        subclass(StringPropertyValue::class, StringPropertyValue.serializer())
        subclass(IntPropertyValue::class, IntPropertyValue.serializer())
        subclass(FloatPropertyValue::class, FloatPropertyValue.serializer())
        subclass(BooleanPropertyValue::class, BooleanPropertyValue.serializer())
        subclass(DoublePropertyValue::class, DoublePropertyValue.serializer())
        subclass(LongPropertyValue::class, LongPropertyValue.serializer())
    }
}
