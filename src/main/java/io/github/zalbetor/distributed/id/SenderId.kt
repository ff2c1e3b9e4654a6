package io.github.zalbetor.distributed.id

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * 发送者标识。
 *
 * - 本类型不定义 `Default`，调用方必须通过 [of] 显式提供标识。
 * - 只承载一个字符串标识。
 */
@JvmInline
@Serializable
public value class SenderId private constructor(
    /** 原始标识字符串。 */
    public val id: String,
) {
    public companion object {
        /**
         * 显式从字符串构造 `SenderId`（无默认值，调用方必须显式传入）。
         *
         * @param raw 调用方提供的标识。
         * @throws IllegalArgumentException 空串、全空白、或长度超 64。
         */
        public fun of(
            raw: String,
        ): SenderId {
            require(raw.isNotEmpty())
            // Also rejects input made only of whitespace, such as "   ".
            require(!raw.isBlank())
            // The limit counts UTF-16 code units, so characters needing surrogate pairs use two
            // each.
            require(raw.length <= 64)
            return SenderId(raw)
        }
    }
}
