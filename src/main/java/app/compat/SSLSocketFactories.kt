/*
 * Sockets come from a delegate factory built on a "TLS" SSLContext that holds only the given trust
 * manager. Every createSocket overload forwards to it and then widens the result's enabled
 * protocols, and cipher suites are passed straight through from the delegate.
 */
package app.compat

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS sockets that trust what the given trust manager trusts, with every protocol the platform
 * supports switched on, so older devices also speak TLS 1.2.
 */
class SSLSocketFactories(trustManager: X509TrustManager) : SSLSocketFactory() {
    /**
     * Passing null key managers means no client certificate is offered, and a null SecureRandom
     * uses the platform default.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    private fun Socket.enableAll(): Socket = apply {
        // Sockets that are not SSLSocket come back unchanged. The protocol list is set before the
        // handshake, which starts later on the returned socket.
        if (this is SSLSocket) enabledProtocols = supportedProtocols
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).enableAll()
    override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port).enableAll()
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).enableAll()
    override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port).enableAll()
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).enableAll()
}
