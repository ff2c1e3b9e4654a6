/*
 * Combines the property and interface serializer registrations into one module for configuring a
 * format.
 */
package io.github.zalbetor.distributed.serde.modules

import kotlinx.serialization.modules.SerializersModule

val hdtModule = SerializersModule {
    include(propertyModule)
    include(interfaceModule)
}
