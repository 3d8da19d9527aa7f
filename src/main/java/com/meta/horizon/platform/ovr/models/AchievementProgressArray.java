/*
 * Reads one native page of achievement progress records. Element handles are fetched by index and
 * each is wrapped in an AchievementProgress, and then the next-page flag and URL are stored. The
 * getters return these stored values, and getNextPage uses the stored URL to build a Request
 * tagged Achievements_GetNextAchievementProgressArrayPage.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class AchievementProgressArray
{
   private static final String TAG = "AchievementProgressArray";

   private List<AchievementProgress> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public AchievementProgressArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      // Elements are fetched in index order, so getElements keeps the native ordering; a size of 0
      // leaves an empty list.
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new AchievementProgress(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<AchievementProgress> getElements(){
      return this.elements;
   }

   /**
    * Neither failure path throws. On a last page it logs a warning and returns null, and when Core
    * is not initialized it logs Core.PlatformUninitializedError and returns null.
    */
   public Request<AchievementProgressArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "AchievementProgressArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<AchievementProgressArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Achievements_GetNextAchievementProgressArrayPage));
         } else {
            Log.e(TAG, Core.PlatformUninitializedError);
            return null;
         }
      }
   }

   public String getNextUrl(){
      return this.nextUrl;
   }

   public long getSize(){
      return this.size;
   }

   public boolean hasNextPage(){
      return this.hasNextPage;
   }

   private static native long nativeGetSize(long handle);
   private static native boolean nativeHasNextPage(long handle);
   private static native String nativeGetNextUrl(long handle);
   private static native long nativeGetElement(long handle, int index);

}
