/*
 * Wraps a native error handle and reads its code, HTTP code, message and displayable message by
 * passing the stored pointer to native getters. Nothing is cached, so each call goes back to
 * native code.
 */
package com.meta.horizon.platform.ovr;

public class Error {
    private static final String TAG = "Error";
    public final long ptr;

    public Error(long ptr) {
        this.ptr = ptr;
    }

    private static native int nativeGetCode(long ptr);

    private static native String nativeGetDisplayableMessage(long ptr);

    private static native int nativeGetHttpCode(long ptr);

    private static native String nativeGetMessage(long ptr);

    public int getCode() {
        return nativeGetCode(this.ptr);
    }

    public String getDisplayableMessage() {
        return nativeGetDisplayableMessage(this.ptr);
    }

    public int getHttpCode() {
        return nativeGetHttpCode(this.ptr);
    }

    public String getMessage() {
        return nativeGetMessage(this.ptr);
    }
}
