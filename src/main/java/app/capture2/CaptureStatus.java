/*
 * The five statuses a CaptureSnapshot can report. The masked constructor picks only IDLE or
 * RECORDING.
 */
package app.capture2;

public enum CaptureStatus {
   IDLE,
   RECORDING,
   SAVING,
   STOPPED_BY_SYSTEM,
   ERROR;
}
