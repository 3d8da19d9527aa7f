/*
 * Holds one CaptureService reference in a final field, set once at construction.
 */
package app.capture2;

import com.snapback.vr.capture.CaptureService;

public final class ServiceHolder {
   public final CaptureService service;

   public ServiceHolder(CaptureService service) {
      this.service = service;
   }
}
