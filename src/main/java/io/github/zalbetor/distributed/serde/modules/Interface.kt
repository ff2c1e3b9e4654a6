/*
 * Declares a serializers module with no registrations, so including it contributes nothing.
 */
package io.github.zalbetor.distributed.serde.modules

import kotlinx.serialization.modules.SerializersModule

val interfaceModule = SerializersModule {

}
