package account;

/**
 * The answer of the platform's entitlement check.
 */
public enum EntitlementStatus {
    ENTITLED,
    NOT_ENTITLED,
    CHECK_FAILED
}
