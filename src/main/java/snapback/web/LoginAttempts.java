/*
 * Mutable record of failed PIN tries and lockout expiry for one client. PinGateHandler locks on it
 * while changing either field. Equality and hashing use both fields, so two records with the same
 * counts are equal.
 */
package snapback.web;

public final class LoginAttempts {
    public int fails;
    public long lockedUntilMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginAttempts)) return false;
        LoginAttempts attempts = (LoginAttempts) other;
        if (this.fails != attempts.fails) return false;
        return this.lockedUntilMs == attempts.lockedUntilMs;
    }

    @Override
    public final int hashCode() {
        // Example: fails 2 and lockedUntilMs 0 give 0 + 2 * 31 = 62.
        return Long.hashCode(this.lockedUntilMs) + (Integer.hashCode(this.fails) * 31);
    }

    @Override
    public final String toString() {
        return "LoginAttempts(fails=" + this.fails + ", lockedUntilMs=" + this.lockedUntilMs + ')';
    }
}
