/*
 * Holds one page of blocked users read from a native handle. Each indexed element becomes a
 * BlockedUser, and the next-page flag and URL are kept. getNextPage uses that URL to ask for the
 * following page as a Request tagged User_GetNextBlockedUserArrayPage.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class BlockedUserArray
{
   private static final String TAG = "BlockedUserArray";

   private List<BlockedUser> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public BlockedUserArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      // Each element handle is passed straight to the BlockedUser constructor, so the list holds
      // one BlockedUser for every index below size.
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new BlockedUser(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   /**
    * Returns the stored list itself, not a copy, so changes a caller makes show up in later calls.
    */
   public List<BlockedUser> getElements(){
      return this.elements;
   }

   /**
    * Returns null when there is no next page or when Core is not initialized. Only in the second
    * case is Core.PlatformUninitializedError logged, as an error.
    */
   public Request<BlockedUserArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "BlockedUserArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<BlockedUserArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.User_GetNextBlockedUserArrayPage));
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
