// Stand-in for kotlin.sequences.Sequence under its obfuscated name.
package p6;

import java.util.Iterator;

public interface d_2 {
    Iterator iterator();
}
