/*
 * An SSLSocketFactory that forwards every call to the socket factory of a default-initialised
 * "TLS" SSLContext. It then limits each SSLSocket it returns to the TLSv1.1 and TLSv1.2 protocols.
 * The delegate is static and set by the constructor, so an instance must be built, usually through
 * getDefault, before any createSocket or cipher-suite call.
 */
package ads.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
  public static final String[] protocols = new String[]{ "TLSv1.1", "TLSv1.2" };
  public static SSLSocketFactory delegate;
  private static TlsSocketFactory instance;

  public TlsSocketFactory() {
    SSLContext context = null;
    try {
      context = SSLContext.getInstance("TLS");
    } catch (Exception e) {
    }
    if (context != null) {
      try {
        // Passing null key managers, trust managers and random source makes init use the platform
        // defaults.
        context.init(null, null, null);
      } catch (Exception e) {
      }
      delegate = context.getSocketFactory();
    }
  }

  /**
   * The first call constructs the instance (which sets delegate); later calls return the same one.
   */
  public static SSLSocketFactory getDefault(){
    return instance == null ? instance = new TlsSocketFactory() : instance;
  }

  public final Socket enableProtocols(Socket socket) {
    // Sockets that are not SSLSocket pass through unchanged; setEnabledProtocols throws
    // IllegalArgumentException if the platform does not support a listed protocol.
    if (socket instanceof SSLSocket) {
      ((SSLSocket) socket).setEnabledProtocols(protocols);
    }
    return socket;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    // Layers TLS over the already connected socket s; autoClose decides whether closing the TLS
    // socket also closes s.
    return enableProtocols(delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    return enableProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
    return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
  }
}
