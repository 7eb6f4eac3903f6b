/*
 * Sends the older SMS class's credit request to a one-shot HTTPS server on the loopback address.
 * keytool makes a key pair, and a single key store serves as both the server's key and the
 * JVM-wide trust. One thread answers a single request with a fixed reply of 250 credits. The test
 * passes once the class has parsed those credits and the request line it sent matches the expected
 * credits query.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.HOME;
import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.junit.jupiter.api.Test;

/** The older SMS class's credit check, sent over TLS to a gateway on this machine whose certificate the JVM trusts. */
class OldSmsExpressTest {
    @Test
    void theCreditCheckGoesOverTlsAndItsAnswerIsRead() throws Exception {
        Path store = HOME.resolve("gateway.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-dname", "CN=gateway", "-ext", "SAN=ip:127.0.0.1",
                "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "password").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) { keys.load(in, "password".toCharArray()); }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, "password".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store supplies the trust, so clients of this context accept the freshly made
        // certificate.
        tm.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        SSLContext.setDefault(tls); // the JVM's own trust store, which the class's Null key store takes

        List<String> requests = new CopyOnWriteArrayList<>();
        try (ServerSocket server = tls.getServerSocketFactory().createServerSocket(0)) {
            Thread gateway = new Thread(() -> {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), ISO_8859_1));
                    requests.add(in.readLine());
                    // Header lines are skipped up to the blank line that ends them, so the reply
                    // is written only after the whole request has been read.
                    while (!in.readLine().isEmpty()) { }
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n"
                            + "<result>true</result><credits>250</credits>").getBytes(ISO_8859_1));
                } catch (Exception e) {
                    // A failure is stored in place of the request line, so the final assertion
                    // shows it.
                    requests.add(e.toString());
                }
            });
            gateway.setDaemon(true);
            gateway.start();
            oldsmsexpressclass sms = new oldsmsexpressclass();
            fx(() -> {
                sms._initialize(null, null, "SMS");
                // Only the host is swapped and the port is set apart from it, so the path and
                // query of the class's own URL are kept.
                sms._web_address_credits = sms._web_address_credits.replace("mymobileapi.com", "127.0.0.1");
                sms._web_port = server.getLocalPort();
                sms._checksmscredits();
            });
            // The reply is handled asynchronously; this waits until the parsed credits equal the
            // 250 in the reply body.
            waitUntil("the credits read", () -> sms._remainingcredits == 250);
        }
        assertEquals("GET /api5/http5.aspx?Type=credits&username=YOUR_USERNAME&password=YOUR_PASSWORD HTTP/1.1", requests.get(0));
    }
}
