package app.listen.session

import meta.annotation.NameAlias

/**
 * The default value lets the JVM class be built without arguments.
 */
data class TtsEncryptKeyData(
    @NameAlias("detail")
    val detail: String = "",
)
