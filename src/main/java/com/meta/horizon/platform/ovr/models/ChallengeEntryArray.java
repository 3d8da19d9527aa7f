/*
 * Converts one native page of challenge entries into ChallengeEntry objects, along with paging
 * data for both directions and a total count. Each field is read once in the constructor, so the
 * getters are plain field reads. The two page methods turn the stored next or previous URL into a
 * Request tagged Challenges_GetNextEntries or Challenges_GetPreviousEntries.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class ChallengeEntryArray
{
   private static final String TAG = "ChallengeEntryArray";

   private List<ChallengeEntry> elements;

   private long size;

   private boolean hasNextPage;

   private boolean hasPreviousPage;

   private String nextUrl;

   private String previousUrl;

   private long totalCount;

   public ChallengeEntryArray(long nativeHandle)
   {
      // The element count is read first because it sets both the list capacity and how many
      // element handles are requested. Size 4 fetches indexes 0 to 3.
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new ChallengeEntry(nativeGetElement(nativeHandle, i)));
      }

      // Paging data is read only after all elements are wrapped. Each value comes from its own
      // native call on the same handle.
      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.hasPreviousPage = nativeHasPreviousPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
      this.previousUrl = nativeGetPreviousUrl(nativeHandle);
      this.totalCount = nativeGetTotalCount(nativeHandle);
   }

   public List<ChallengeEntry> getElements(){
      return this.elements;
   }

   /**
    * The order of checks is the page flag first, then Core.isInitialized(). Either failure logs
    * and returns null instead of a Request.
    */
   public Request<ChallengeEntryArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "ChallengeEntryArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<ChallengeEntryArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Challenges_GetNextEntries));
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
    * This works like getNextPage, but with previousUrl and Challenges_GetPreviousEntries. Callers
    * must handle a null return on the first page or before Core is initialized.
    */
   public Request<ChallengeEntryArray> getPreviousPage(){
      if (!hasPreviousPage()) {
         Log.w(TAG, "ChallengeEntryArray has no previous page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<ChallengeEntryArray>(Core.httpGetWithMessageType(
               this.getPreviousUrl(), Message.MessageType.Challenges_GetPreviousEntries));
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
    * This is separate from getSize, which counts only the entries held in this object.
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
