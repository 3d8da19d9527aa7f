package account;

/**
 * The platform user's profile, despite the name: the display name and the avatar image URL (null
 * when the platform gives none).
 */
public final class FovSettings {
    public final String displayName;
    public final String avatarUrl;

    public FovSettings(String displayName, String avatarUrl) {
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }
}
