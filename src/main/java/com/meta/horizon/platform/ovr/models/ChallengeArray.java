/*
 * Wraps one native page of challenges with paging in both directions. The constructor fetches each
 * element handle by index into a Challenge, then reads the next and previous flags, their URLs and
 * a total count. getNextPage and getPreviousPage each check their own flag and then Core
 * initialization. After that they build a Request from the matching URL, tagged
 * Challenges_GetNextChallenges or Challenges_GetPreviousChallenges.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class ChallengeArray
{
   private static final String TAG = "ChallengeArray";

   private List<Challenge> elements;

   private long size;

   private boolean hasNextPage;

   private boolean hasPreviousPage;

   private String nextUrl;

   private String previousUrl;

   private long totalCount;

   public ChallengeArray(long nativeHandle)
   {
      // size governs only this page's list: size 10 produces ten Challenge objects, whatever value
      // is later read into totalCount.
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new Challenge(nativeGetElement(nativeHandle, i)));
      }

      // The flags and URLs are read as separate native values. The page methods consult only the
      // flags and never check whether a URL is empty.
      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.hasPreviousPage = nativeHasPreviousPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
      this.previousUrl = nativeGetPreviousUrl(nativeHandle);
      this.totalCount = nativeGetTotalCount(nativeHandle);
   }

   public List<Challenge> getElements(){
      return this.elements;
   }

   /**
    * Returns null when hasNextPage is false or Core is not initialized, and logs a warning or
    * Core.PlatformUninitializedError for each case.
    */
   public Request<ChallengeArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "ChallengeArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<ChallengeArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Challenges_GetNextChallenges));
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
    * Mirrors getNextPage, using the previous flag, URL and message type, with the same two
    * null-returning cases.
    */
   public Request<ChallengeArray> getPreviousPage(){
      if (!hasPreviousPage()) {
         Log.w(TAG, "ChallengeArray has no previous page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<ChallengeArray>(Core.httpGetWithMessageType(
               this.getPreviousUrl(), Message.MessageType.Challenges_GetPreviousChallenges));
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
    * getSize counts only the elements held in this page, while this value comes from its own
    * native getter.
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
