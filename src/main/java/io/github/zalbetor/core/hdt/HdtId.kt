package io.github.zalbetor.core.hdt

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * 人类数字孪生（HDT）的标识。
 *
 * - 只承载一个字符串标识。
 */
@JvmInline
@Serializable
public value class HdtId(
    /** 原始标识字符串。 */
    public val id: String,
)
