// Stand-in for the image-vector cache's memory callbacks under an obfuscated name (type only here).
package y1;

import android.content.ComponentCallbacks2;

public abstract class n0_2 implements ComponentCallbacks2 {}
