/*
 * Wraps one native page of leaderboard entries with paging in both directions. The constructor
 * creates a LeaderboardEntry per index, then stores both page flags, both URLs and a total count.
 * getNextPage and getPreviousPage each check their flag and Core initialization. They then build a
 * Request from the matching URL, tagged Leaderboard_GetNextEntries or
 * Leaderboard_GetPreviousEntries.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardEntryArray
{
   private static final String TAG = "LeaderboardEntryArray";

   private List<LeaderboardEntry> elements;

   private long size;

   private boolean hasNextPage;

   private boolean hasPreviousPage;

   private String nextUrl;

   private String previousUrl;

   private long totalCount;

   public LeaderboardEntryArray(long nativeHandle)
   {
      // size bounds the element loop after narrowing to int. With size 5, handles for indexes 0
      // through 4 are wrapped in order.
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new LeaderboardEntry(nativeGetElement(nativeHandle, i)));
      }

      // These five native reads follow the element loop and are independent of one another.
      // Nothing checks that a true flag comes with a non-empty URL.
      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.hasPreviousPage = nativeHasPreviousPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
      this.previousUrl = nativeGetPreviousUrl(nativeHandle);
      this.totalCount = nativeGetTotalCount(nativeHandle);
   }

   public List<LeaderboardEntry> getElements(){
      return this.elements;
   }

   /**
    * Returns null with a warning on the last page, or null with Core.PlatformUninitializedError
    * when Core is not initialized. Otherwise it returns a Request built from nextUrl.
    */
   public Request<LeaderboardEntryArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "LeaderboardEntryArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<LeaderboardEntryArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Leaderboard_GetNextEntries));
         } else {
            Log.e(TAG, Core.PlatformUninitializedError);
            return null;
         }
      }
   }

   public String getNextUrl(){
      return this.nextUrl;
   }

   /**
    * Same pattern as getNextPage but for the earlier page. A first page, with hasPreviousPage
    * false, always yields null here.
    */
   public Request<LeaderboardEntryArray> getPreviousPage(){
      if (!hasPreviousPage()) {
         Log.w(TAG, "LeaderboardEntryArray has no previous page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<LeaderboardEntryArray>(Core.httpGetWithMessageType(
               this.getPreviousUrl(), Message.MessageType.Leaderboard_GetPreviousEntries));
         } else {
            Log.e(TAG, Core.PlatformUninitializedError);
            return null;
         }
      }
   }

   public String getPreviousUrl(){
      return this.previousUrl;
   }

   public long getSize(){
      return this.size;
   }

   /**
    * A separate native value, not derived from the elements list. getSize gives the count held in
    * this page.
    */
   public long getTotalCount(){
      return this.totalCount;
   }

   public boolean hasNextPage(){
      return this.hasNextPage;
   }

   public boolean hasPreviousPage(){
      return this.hasPreviousPage;
   }

   private static native long nativeGetSize(long handle);
   private static native boolean nativeHasNextPage(long handle);
   private static native String nativeGetNextUrl(long handle);
   private static native long nativeGetElement(long handle, int index);
   private static native long nativeGetTotalCount(long handle);
   private static native boolean nativeHasPreviousPage(long handle);
   private static native String nativeGetPreviousUrl(long handle);

}
