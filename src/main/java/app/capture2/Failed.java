/*
 * CaptureState carrying a failure reason. Equality, hash and text all come from the reason string
 * alone. Because hashCode calls reason.hashCode() directly, the reason must not be null.
 */
package app.capture2;

import app.callbacks.FormatUtils;

public final class Failed implements CaptureState {
   public final String reason;

   public Failed(String reason) {
      i6.i.e("reason", reason);
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         return i6.i.a(this.reason, ((Failed) other).reason);
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return FormatUtils.concat("Failed(reason=", this.reason, ")");
   }
}
