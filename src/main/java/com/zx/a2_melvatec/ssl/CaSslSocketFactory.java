/*
 * Builds an SSLSocketFactory whose trust store holds only the single X.509 certificate read from
 * the given stream. Every createSocket override delegates to that inner factory, then narrows the
 * returned SSLSocket to whichever of TLSv1.3 and TLSv1.2 it supports. The constructor must succeed
 * first, because all the creation and cipher-suite methods read sslFactory. getDefaultTrustManager
 * stands apart: it returns the platform default X509TrustManager and ignores the loaded
 * certificate.
 */
package com.zx.a2_melvatec.ssl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CaSslSocketFactory extends SSLSocketFactory {
    public SSLSocketFactory sslFactory;

    /**
     * Closing the buffered wrapper in finally also closes the caller's stream, even when parsing
     * fails. Any failure in the whole setup is printed and rethrown as an SSLException with a
     * fixed message.
     */
    public CaSslSocketFactory(InputStream is) throws SSLException {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(is);
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                caInput.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) initializes an empty in-memory key store, and setting an entry on
            // an uninitialized store would throw.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // These trust managers accept only certificate chains that lead to the certificate
            // stored under the alias ca.
            tmf.init(keyStore);

            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers are passed, so the client presents no certificate. The null last
            // argument selects the default SecureRandom.
            context.init(null, tmf.getTrustManagers(), null);
            sslFactory = context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw new SSLException("SSLException");
        }
    }

    /**
     * Keeps the socket's supported protocols that are also TLSv1.3 or TLSv1.2, in the socket's own
     * order. For example, supported [TLSv1, TLSv1.1, TLSv1.2] enables only [TLSv1.2]. If neither
     * version is supported, an empty list is set. Sockets that are not SSLSockets come back
     * untouched.
     */
    public Socket enableTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] allProtocols = {"TLSv1.3", "TLSv1.2"};
            ArrayList<String> suitableProtocols = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
            suitableProtocols.retainAll(Arrays.asList(allProtocols));
            String[] protocolsToSet = suitableProtocols.toArray(new String[suitableProtocols.size()]);
            sslSocket.setEnabledProtocols(protocolsToSet);
        }
        return socket;
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust material. Exactly one
     * X509TrustManager is expected; otherwise, or on any other failure, the exception is printed
     * and null is returned.
     */
    public X509TrustManager getDefaultTrustManager() {
        X509TrustManager x509Tm = null;
        try {
            TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmFactory.init((KeyStore) null);
            TrustManager[] trustManagers = tmFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }

            x509Tm = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return x509Tm;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s. autoClose decides whether closing the
        // TLS socket also closes s.
        return enableTlsProtocols(sslFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are passed through from the inner factory without filtering.
        return sslFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTlsProtocols(sslFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return enableTlsProtocols(sslFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocols(sslFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTlsProtocols(sslFactory.createSocket(address, port, localAddress, localPort));
    }
}
