/*
 * Encodes one string property value alone as the polymorphic base type, then inside a Message that
 * it decodes and unwraps.
 */
package io.github.zalbetor.distributed

import io.github.zalbetor.core.hdt.HdtId
import io.github.zalbetor.core.hdt.model.property.PropertyValue
import io.github.zalbetor.core.hdt.model.property.PropertyValue.StringPropertyValue
import io.github.zalbetor.distributed.id.SenderId
import io.github.zalbetor.distributed.message.Message
import io.github.zalbetor.distributed.serde.modules.hdtModule
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * 示例：`<发送者标识> <字符串值>`。
 */
public fun main(args: Array<String>) {
    // Fewer than two arguments throws here, before anything prints.
    val value = StringPropertyValue(args[1])
    // Encoding as PropertyValue needs hdtModule; plain Json fails on the base type.
    println(Json { serializersModule = hdtModule }.encodeToString<PropertyValue>(value))

    // The payload uses the value's concrete serializer, so plain Json suffices.
    val message = Message(
        hdt = HdtId("example.property"),
        sender = SenderId.of(args[0]),
        sentAt = Clock.System.now().toEpochMilliseconds(),
        payload = Json.encodeToJsonElement(value),
    )
    val json = Json.encodeToString(message)
    println(json)
    println(Json.decodeFromString<Message>(json).unwrap<StringPropertyValue>())
}
