// Stand-in for Compose UI's AndroidPlatformTextInputSession under its obfuscated name (compile only):
// e is its TextInputService (a the platform service, whose d starts input; b the current session).
package y1;

import java.util.concurrent.atomic.AtomicReference;

public class r0_2 {
    public Service e;

    public static class Service {
        public Platform a;
        public AtomicReference b;
    }

    public interface Platform {
        void d();
    }
}
