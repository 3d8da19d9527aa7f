/*
 * Maps livestream microphone states to the integers 0 to 2, with Unknown at 0. fromInt returns the
 * constant whose value matches, so fromInt(1) gives MicrophoneOn, while fromInt(3) throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LivestreamingMicrophoneStatus {
    Unknown(0),
    MicrophoneOn(1),
    MicrophoneOff(2);
    
    private final int value;

    LivestreamingMicrophoneStatus(int value) {
        this.value = value;
    }

    public static LivestreamingMicrophoneStatus fromInt(int value) {
        for (LivestreamingMicrophoneStatus livestreamingMicrophoneStatus : values()) {
            if (livestreamingMicrophoneStatus.getValue() == value) {
                return livestreamingMicrophoneStatus;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
