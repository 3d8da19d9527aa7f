/*
 * Gives every thread it creates the same fixed name and leaves it unstarted.
 */
package app.capture2;

import java.util.concurrent.ThreadFactory;

public final class ClipWriterThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "snapback-clip-writer");
   }
}
