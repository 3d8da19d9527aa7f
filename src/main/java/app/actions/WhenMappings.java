/*
 * Fills lookup tables during class loading that turn enum constants into case numbers counted from
 * 1. Constants left unmapped keep the array default 0. The MainTab table is published in
 * $SwitchMap$app$actions$MainTab. Tables for OnboardingStep, Lifecycle.Event, SettingsSection and
 * CaptureStatus are filled in the same static block.
 */
package app.actions;

import app.capture2.CaptureStatus;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$actions$MainTab;

    static {
        // Sized to the enum's current constant count. Because stores here go through ordinal(),
        // reordering MainTab constants still maps each name correctly.
        int[] tabMap = new int[MainTab.values().length];
        // If a named constant is missing at run time, reading it throws NoSuchFieldError. That
        // error is caught, so the slot stays 0 and loading continues.
        try {
            tabMap[MainTab.CLIPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[MainTab.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[MainTab.STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // These stores use fixed indexes rather than ordinal(), so they match OnboardingStep only
        // while its constant order holds. OnboardingStep needs at least 11 constants, because an
        // out-of-range index throws ArrayIndexOutOfBoundsException, which is not caught. Indexes 0
        // and 8 stay 0.
        int[] focusMap = new int[OnboardingStep.values().length];
        try {
            focusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // From index 9 on, the stored number is one below the index, so focusMap[10] holds 9.
            focusMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[10] = 9;
        } catch (NoSuchFieldError e) {}
        // ON_RESUME maps to 1 and ON_PAUSE to 2. Every other lifecycle event keeps 0.
        int[] eventMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is set only here, after focusMap is filled. An ArrayIndexOutOfBoundsException
        // in focusMap therefore aborts class initialization with ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        $SwitchMap$app$actions$MainTab = tabMap;
        // Each SettingsSection constant is found by name through ordinal(), so RECORDING gets 1
        // and ABOUT gets 7 whatever their positions.
        int[] sectionMap = new int[SettingsSection.values().length];
        try {
            sectionMap[SettingsSection.RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.VOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.ALERTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.AUDIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.STORAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[SettingsSection.ABOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This table also uses literal indexes, so CaptureStatus needs at least five constants.
        int[] stageMap = new int[CaptureStatus.values().length];
        try {
            // Here every stored number is the index plus one, so stageMap[4] holds 5.
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
