/*
 * Checks client and server certificate chains by passing them to the platform's default X509 trust
 * manager, after dropping null entries from each chain.
 */
package app.compat

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllCertificates : X509TrustManager {
    /**
     * Built on first use from a default-algorithm factory initialised with a null key store, which
     * selects the system's default trusted certificates; first() throws if the factory returns no
     * X509 manager.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(
        certificates: Array<X509Certificate?>, authType: String?
    ) {
        platformTrustManager.checkClientTrusted(certificates.filterNotNull().toTypedArray(), authType)
    }

    override fun checkServerTrusted(
        certificates: Array<X509Certificate?>, authType: String?
    ) {
        platformTrustManager.checkServerTrusted(certificates.filterNotNull().toTypedArray(), authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }
}
