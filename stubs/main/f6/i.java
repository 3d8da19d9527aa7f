// Stand-in for the kotlin.io.FilesKt facade under its obfuscated name.
package f6;

import java.io.File;

public final class i {
    private i() {}

    public static boolean S(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
