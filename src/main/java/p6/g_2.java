/*
 * Abstract class that adds nothing to u_2; f_2 extends it.
 */
package p6;

import app.snapback2.u_2;

public abstract class g_2 extends u_2 {}
