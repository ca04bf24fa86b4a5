package testsupport;

import org.junit.rules.ExternalResource;

import localserver.LocalServer;

/**
 * The local replacement server for a test (or, as a ClassRule, a class): started before it on a free port, the app
 * pointed at it through the translator.server property, and stopped and unset after.
 */
public final class LocalServerRule extends ExternalResource {
    private LocalServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalServer.start(0);
        System.setProperty("translator.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("translator.server");
        server.stop();
    }

    public String url() {
        return server.url();
    }
}
