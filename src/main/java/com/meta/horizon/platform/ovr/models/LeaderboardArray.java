/*
 * Turns one native page of leaderboards into Leaderboard objects and keeps the next-page flag and
 * URL. getNextPage asks Core for the following page through that URL, tagged
 * Leaderboard_GetNextLeaderboardArrayPage, and wraps the result in a Request.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardArray
{
   private static final String TAG = "LeaderboardArray";

   private List<Leaderboard> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public LeaderboardArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      // Elements are added in native index order; with size 0 the loop body never runs and the
      // list stays empty.
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new Leaderboard(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<Leaderboard> getElements(){
      return this.elements;
   }

   /**
    * The last-page case is checked before Core initialization. Both cases log and return null, so
    * callers must check the result.
    */
   public Request<LeaderboardArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "LeaderboardArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<LeaderboardArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Leaderboard_GetNextLeaderboardArrayPage));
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
