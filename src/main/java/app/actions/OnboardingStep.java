/*
 * Order matters here: advance switches on ordinal, and setStep saves name().
 */
package app.actions;

public enum OnboardingStep {
    WELCOME_PROMPT,
    WATCH_ARM,
    CLIP_BUTTON,
    GO_TO_CLIPS,
    OPEN_CLIP,
    GO_TO_SETTINGS,
    VOICE_SECTION,
    INSTALL_VOICE,
    VOICE_TRY_PROMPT,
    TRY_VOICE_CLIP,
    GO_TO_STATUS,
    DONE
}
