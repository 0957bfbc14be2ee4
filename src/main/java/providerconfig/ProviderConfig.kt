package providerconfig

/**
 * Settings that the mall's list rows share: a row provider takes the shared one, when a screen has set it, as its
 * own config when it is made.
 */
class ProviderConfig {
    companion object {
        var instance: ProviderConfig? = null
    }
}
