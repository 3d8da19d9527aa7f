package app.discord;

// filled by issue 11
public final class DiscordUser {}
