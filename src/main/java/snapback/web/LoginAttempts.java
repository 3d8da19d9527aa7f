package snapback.web;

/**
 * Failure count and lockout deadline for one client; PinGateHandler reads and changes both only
 * while holding this object's lock.
 */
public final class LoginAttempts {
    public int fails;
    public long lockedUntilMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginAttempts)) return false;
        LoginAttempts loginAttempts = (LoginAttempts) obj;
        if (this.fails != loginAttempts.fails) return false;
        return this.lockedUntilMs == loginAttempts.lockedUntilMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lockedUntilMs) + (Integer.hashCode(this.fails) * 31);
    }

    @Override
    public final String toString() {
        return "LoginAttempts(fails=" + this.fails + ", lockedUntilMs=" + this.lockedUntilMs + ')';
    }
}
