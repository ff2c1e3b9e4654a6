/*
 * Carries one serializable message whose hdt tells the receiver how to read the JSON payload, and
 * unwrap decodes that payload into the type the caller picks.
 */
package io.github.zalbetor.distributed.message

import io.github.zalbetor.core.hdt.HdtId
import io.github.zalbetor.distributed.id.SenderId
import kotlin.time.Clock
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

@Serializable
public data class Message(
    /**
     * 消息的标识，决定接收方如何理解 [payload] 的数据结构。
     *
     * - 参考：`HdtId`。
     */
    public val hdt: HdtId,

    /**
     * 发送方的标识。
     */
    public val sender: SenderId,

    /**
     * 发送时间戳（单位：自UNIX以来的毫秒）。
     */
    public val sentAt: Long,

    /**
     * 接收时间戳（单位：自UNIX以来的毫秒）。
     *
     * - 注意，接收方接收和发送方不存在绝对的时间同步，因此相邻消息可以出现其时间倒退的情况——
     *   发送时间(A) < 发送时间(B) 可能导致 接收时间(A) > 接收时间(B)。
     * - 不参与序列化；未显式给出时取构造（或反序列化）时的当前时间。
     */
    @Transient
    public val receivedAt: Long = Clock.System.now().toEpochMilliseconds(),

    /**
     * 消息的内容，其数据结构由[hdt]所确定。
     */
    public val payload: JsonElement,
) {

    /**
     * 解包统一消息格式：[payload] -> message([T])
     */
    public inline fun <reified T> unwrap(): Result<T> = runCatching {
        // A payload that does not match T makes decoding throw, and runCatching turns that into a
        // failed Result.
        Json.decodeFromJsonElement<T>(payload)
    }

}
