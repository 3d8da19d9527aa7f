/*
 * CaptureState carrying a path. Equality, hash and text depend only on that string, and the path
 * must be non-null before hashing because hashCode dereferences it.
 */
package app.capture2;

import app.callbacks.FormatUtils;

public final class Ready implements CaptureState {
   public final String path;

   public Ready(String path) {
      this.path = path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         return i6.i.a(this.path, ((Ready) other).path);
      }
   }

   @Override
   public final int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public final String toString() {
      return FormatUtils.concat("Ready(path=", this.path, ")");
   }
}
