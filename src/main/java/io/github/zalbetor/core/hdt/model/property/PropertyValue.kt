package io.github.zalbetor.core.hdt.model.property

import kotlinx.serialization.Serializable

/**
 * 属性值。
 *
 * - 基类型不带自身的序列化器，按基类型收发时须使用注册了各具体类型的 `propertyModule`。
 */
public interface PropertyValue {

    /** 空值。 */
    @Serializable
    public data object EmptyPropertyValue : PropertyValue

    /** 字符串值。 */
    @Serializable
    public data class StringPropertyValue(public val value: String) : PropertyValue

    /** 整数值。 */
    @Serializable
    public data class IntPropertyValue(public val value: Int) : PropertyValue

    /** 单精度浮点值。 */
    @Serializable
    public data class FloatPropertyValue(public val value: Float) : PropertyValue

    /** 布尔值。 */
    @Serializable
    public data class BooleanPropertyValue(public val value: Boolean) : PropertyValue

    /** 双精度浮点值。 */
    @Serializable
    public data class DoublePropertyValue(public val value: Double) : PropertyValue

    /** 长整数值。 */
    @Serializable
    public data class LongPropertyValue(public val value: Long) : PropertyValue
}
