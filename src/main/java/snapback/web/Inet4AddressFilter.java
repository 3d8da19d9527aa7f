/*
 * Predicate that answers Boolean true only for Inet4Address instances and false for anything else,
 * null included.
 */
package snapback.web;

import java.net.Inet4Address;

import h6.c_2;

public final class Inet4AddressFilter implements c_2 {
    public static final Inet4AddressFilter INSTANCE = new Inet4AddressFilter();
    @Override
    public final Object h(Object address) {
        return address instanceof Inet4Address;
    }
}
