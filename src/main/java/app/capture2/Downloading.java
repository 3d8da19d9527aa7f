/*
 * CaptureState carrying a download percentage. Equality, hash and text depend only on that int, so
 * instances with the same percent are interchangeable.
 */
package app.capture2;

public final class Downloading implements CaptureState {
   public final int percent;

   public Downloading(int percent) {
      this.percent = percent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloading)) {
         return false;
      } else {
         return this.percent == ((Downloading) other).percent;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return "Downloading(percent=" + this.percent + ")";
   }
}
