package testsupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in for the sports data service (stubs/, servicestub.Main) in its own process
 * before the tests and has it stop after them; surefire names this listener in app/pom.xml, whose
 * argLine maps the service's host names to this machine (stubs/hosts) and trusts its certificate.
 * The server binds port 443. A server that this build's certificate trusts and that is already
 * running (another test run of the same build) is used as it is; a foreign one is waited for. Each
 * run attaches to the server with its process id and detaches when done; the server stops when no
 * attached run is left, also when a run ended without detaching.
 */
public class ServiceRunListener extends RunListener {
    private static final String CONTROL = "https://data.scoreboard.example/servicestub/";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, long enough to outlast another run that holds port 443.
     */
    private static final long WAIT_MS = 30 * 60 * 1000;

    private Process server;
    private boolean attached;

    @Override
    public void testRunStarted(Description description) throws Exception {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        boolean told = false;
        // Ping goes over HTTPS, so it only succeeds against a server whose certificate this JVM
        // trusts; a server that already answers is reused without starting one.
        while (!call("ping")) {
            if (server == null || !server.isAlive()) {
                // A free port means nothing is serving. A held port whose server fails ping
                // belongs to another build, so it is waited for.
                if (portFree()) {
                    // These relative paths assume the app module is the working directory.
                    server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                            "-cp", "../stubs/target/classes", "servicestub.Main", "443",
                            "../stubs/target/servicestub-keys.p12", "servicestub", "../stubs/data")
                            .redirectErrorStream(true)
                            .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/servicestub.log")))
                            .start();
                } else if (!told) {
                    System.out.println("ServiceRunListener: port 443 is held by another run's data service; waiting");
                    told = true;
                }
            }
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("the data service stand-in did not answer; see app/target/servicestub.log");
            }
            // Poll fast while our own server starts up, and slowly while waiting on someone
            // else's.
            Thread.sleep(server != null && server.isAlive() ? 300 : 2000);
        }
        // Detach later only if this attach was answered with 200.
        attached = call("attach?pid=" + ProcessHandle.current().pid());
    }

    @Override
    public void testRunFinished(Result result) {
        if (attached) {
            call("detach?pid=" + ProcessHandle.current().pid());
        }
    }

    private static boolean portFree() {
        // Binding and closing at once is only a probe; any bind failure counts as the port being
        // held.
        try (ServerSocket probe = new ServerSocket(443, 1, InetAddress.getByName("127.0.0.1"))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean call(String what) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(CONTROL + what).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            // A 4xx or 5xx answer makes getInputStream throw, so it reads as false.
            try (InputStream in = c.getInputStream()) {
                in.readAllBytes();
            }
            return c.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
