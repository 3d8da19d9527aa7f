/*
 * Turns one native page of achievement definitions into a Java list. The constructor reads the
 * element count, wraps each element handle in an AchievementDefinition, then stores the next-page
 * flag and URL. getNextPage builds a Request for the following page from that URL, so each later
 * page is reached by calling it on the page before.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class AchievementDefinitionArray
{
   private static final String TAG = "AchievementDefinitionArray";

   private List<AchievementDefinition> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public AchievementDefinitionArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      // The long size is narrowed to int for both the capacity and the loop bound. With size 3,
      // element handles are fetched for indexes 0, 1 and 2 in that order.
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new AchievementDefinition(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<AchievementDefinition> getElements(){
      return this.elements;
   }

   /**
    * Returns null, after logging, in two cases: hasNextPage is false, or Core.isInitialized() is
    * false. Callers must check for null before using the result.
    */
   public Request<AchievementDefinitionArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "AchievementDefinitionArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<AchievementDefinitionArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Achievements_GetNextAchievementDefinitionArrayPage));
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
