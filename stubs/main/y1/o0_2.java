// Stand-in for the resource-id cache's memory callbacks under an obfuscated name (type only here).
package y1;

import android.content.ComponentCallbacks2;

public abstract class o0_2 implements ComponentCallbacks2 {}
