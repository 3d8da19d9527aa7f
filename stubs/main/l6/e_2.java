// Stand-in for kotlin.random.Random.Default under its obfuscated name; d() is the platform
// java.util.Random behind it.
package l6;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class e_2 extends d_2 {
    public static final e_2 d = new e_2();
    public static final e_2 e = d;

    private e_2() {}

    public Random d() {
        return ThreadLocalRandom.current();
    }
}
