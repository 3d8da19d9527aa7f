package account;

/**
 * The latest answer of the entitlement check; null until one arrives.
 */
public abstract class EntitlementHolder {
    public static volatile EntitlementStatus status;

    public static void set(EntitlementStatus value) {
        status = value;
    }
}
