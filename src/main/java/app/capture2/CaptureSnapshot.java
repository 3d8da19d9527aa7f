/*
 * Immutable record of twelve capture-state values. The full constructor sets every field, while
 * the masked constructor and copy build one from defaults or from an existing snapshot. In both
 * masks, bit k refers to the k-th parameter of the full constructor: bit 0 is status, bit 1 is
 * detail, bit 2 is detailKind, and so on up to bit 11 for voiceLastHeard. equals, hashCode and
 * toString all cover the same twelve fields, so snapshots compare by value.
 */
package app.capture2;

import app.callbacks.FormatUtils;

public final class CaptureSnapshot {
   public final int captureHeight;
   public final int captureWidth;
   public final String detail;
   /**
    * Always SaveState.NONE when built by the masked constructor. copy replaces it only when mask
    * bit 4 is clear.
    */
   public final SaveState detailKind;
   public final int bufferedSeconds;
   public final int captureFps;
   public final String lastClipName;
   public final long ringBytesUsed;
   public final String serverUrl;
   public final CaptureStatus status;
   public final String voiceLastHeard;
   public final String voiceTriggerState;

   // Each set bit in mask selects the default value for the matching field.
   public CaptureSnapshot(String detail, int captureWidth, int captureHeight, int captureFps, String serverUrl, String voiceTriggerState, int mask) {
      // status is never taken from an argument: a set bit 1 gives IDLE and a clear bit gives
      // RECORDING. detailKind, ringBytesUsed, bufferedSeconds, lastClipName and voiceLastHeard
      // always get NONE, 0, 0, null and null. With mask 4095 every bit is set, giving IDLE, an
      // empty detail, zero width, height and fps, a null serverUrl and voice state "off".
      this((mask & 1) != 0 ? CaptureStatus.IDLE : CaptureStatus.RECORDING, (mask & 2) != 0 ? "" : detail, SaveState.NONE,
         (mask & 8) != 0 ? 0 : captureWidth, (mask & 16) != 0 ? 0 : captureHeight, 0L, 0,
         (mask & 128) != 0 ? 0 : captureFps, null, (mask & 512) != 0 ? null : serverUrl,
         (mask & 1024) != 0 ? "off" : voiceTriggerState, null);
   }

   public CaptureSnapshot(CaptureStatus status, String detail, SaveState detailKind, int captureWidth, int captureHeight, long ringBytesUsed, int bufferedSeconds, int captureFps, String lastClipName, String serverUrl, String voiceTriggerState, String voiceLastHeard) {
      // hashCode later calls hashCode on status, detail, detailKind and voiceTriggerState without
      // null checks, so all four must be non-null.
      i6.i.e("status", status);
      i6.i.e("detail", detail);
      i6.i.e("voiceTriggerState", voiceTriggerState);
      this.status = status;
      this.detail = detail;
      this.detailKind = detailKind;
      this.captureWidth = captureWidth;
      this.captureHeight = captureHeight;
      this.ringBytesUsed = ringBytesUsed;
      this.bufferedSeconds = bufferedSeconds;
      this.captureFps = captureFps;
      this.lastClipName = lastClipName;
      this.serverUrl = serverUrl;
      this.voiceTriggerState = voiceTriggerState;
      this.voiceLastHeard = voiceLastHeard;
   }

   // Returns a copy of source; a set bit in mask keeps the source's value instead of the given one.
   public static CaptureSnapshot copy(CaptureSnapshot source, CaptureStatus status, String detail, SaveState detailKind, long ringBytesUsed, int bufferedSeconds, String lastClipName, String voiceTriggerState, String voiceLastHeard, int mask) {
      CaptureStatus newStatus = (mask & 1) != 0 ? source.status : status;
      String newDetail = (mask & 2) != 0 ? source.detail : detail;
      SaveState newDetailKind = (mask & 4) != 0 ? source.detailKind : detailKind;
      // Width, height, fps and serverUrl are always copied from source, so mask bits 8, 16, 128
      // and 512 have no effect here.
      int newCaptureWidth = source.captureWidth;
      int newCaptureHeight = source.captureHeight;
      // Example: mask 4088 (0xFF8) clears only bits 1, 2 and 4. So status, detail and detailKind
      // come from the arguments, and every other field comes from source.
      long newRingBytesUsed = (mask & 0x20) != 0 ? source.ringBytesUsed : ringBytesUsed;
      int newBufferedSeconds = (mask & 0x40) != 0 ? source.bufferedSeconds : bufferedSeconds;
      int newCaptureFps = source.captureFps;
      String newLastClipName = (mask & 0x100) != 0 ? source.lastClipName : lastClipName;
      String newServerUrl = source.serverUrl;
      String newVoiceTriggerState = (mask & 0x400) != 0 ? source.voiceTriggerState : voiceTriggerState;
      String newVoiceLastHeard = (mask & 0x800) != 0 ? source.voiceLastHeard : voiceLastHeard;
      return new CaptureSnapshot(newStatus, newDetail, newDetailKind, newCaptureWidth, newCaptureHeight, newRingBytesUsed,
         newBufferedSeconds, newCaptureFps, newLastClipName, newServerUrl, newVoiceTriggerState, newVoiceLastHeard);
   }

   public final CaptureStatus getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CaptureSnapshot)) {
         return false;
      } else {
         CaptureSnapshot snapshot = (CaptureSnapshot) other;
         if (this.status != snapshot.status) {
            return false;
         } else if (!i6.i.a(this.detail, snapshot.detail)) {
            return false;
         } else if (this.detailKind != snapshot.detailKind) {
            return false;
         } else if (this.captureWidth != snapshot.captureWidth) {
            return false;
         } else if (this.captureHeight != snapshot.captureHeight) {
            return false;
         } else if (this.ringBytesUsed != snapshot.ringBytesUsed) {
            return false;
         } else if (this.bufferedSeconds != snapshot.bufferedSeconds) {
            return false;
         } else if (this.captureFps != snapshot.captureFps) {
            return false;
         } else if (!i6.i.a(this.lastClipName, snapshot.lastClipName)) {
            return false;
         } else if (!i6.i.a(this.serverUrl, snapshot.serverUrl)) {
            return false;
         } else if (!i6.i.a(this.voiceTriggerState, snapshot.voiceTriggerState)) {
            return false;
         } else {
            return i6.i.a(this.voiceLastHeard, snapshot.voiceLastHeard);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into one int in the same order as equals, passing 31 as the multiplier at
      // every step. The nullable strings lastClipName, serverUrl and voiceLastHeard add 0 when
      // null.
      int result = this.status.hashCode() * 31;
      result = (this.detail.hashCode() + result) * 31;
      result = (this.detailKind.hashCode() + result) * 31;
      result = s.h_2.b(this.captureWidth, result, 31);
      result = s.h_2.b(this.captureHeight, result, 31);
      result = FormatUtils.hashWith(this.ringBytesUsed, result, 31);
      result = s.h_2.b(this.bufferedSeconds, result, 31);
      result = s.h_2.b(this.captureFps, result, 31);
      result = (result + (this.lastClipName == null ? 0 : this.lastClipName.hashCode())) * 31;
      result = (result + (this.serverUrl == null ? 0 : this.serverUrl.hashCode())) * 31;
      result = (this.voiceTriggerState.hashCode() + result) * 31;
      return result + (this.voiceLastHeard != null ? this.voiceLastHeard.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The label reads "Snapshot(" rather than the class name, followed by every field as
      // name=value.
      return "Snapshot(status=" + this.status + ", detail=" + this.detail + ", detailKind=" + this.detailKind
         + ", captureWidth="
         + this.captureWidth
         + ", captureHeight="
         + this.captureHeight
         + ", ringBytesUsed="
         + this.ringBytesUsed
         + ", bufferedSeconds="
         + this.bufferedSeconds
         + ", captureFps="
         + this.captureFps
         + ", lastClipName="
         + this.lastClipName
         + ", serverUrl="
         + this.serverUrl
         + ", voiceTriggerState="
         + this.voiceTriggerState
         + ", voiceLastHeard="
         + this.voiceLastHeard
         + ")";
   }
}
