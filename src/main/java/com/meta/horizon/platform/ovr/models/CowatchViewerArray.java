/*
 * Reads one native page of cowatch viewers into CowatchViewer objects and stores whether another
 * page follows and its URL. getNextPage wraps that URL in a Request tagged
 * Cowatching_GetNextCowatchViewerArrayPage, or returns null when it cannot.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class CowatchViewerArray
{
   private static final String TAG = "CowatchViewerArray";

   private List<CowatchViewer> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public CowatchViewerArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      // The loop runs (int) size times and adds one CowatchViewer per index, so
      // getElements().size() matches the int value of getSize.
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new CowatchViewer(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<CowatchViewer> getElements(){
      return this.elements;
   }

   /**
    * There are two early exits, each returning null: no next page (a warning is logged) and Core
    * not initialized (an error is logged).
    */
   public Request<CowatchViewerArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "CowatchViewerArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<CowatchViewerArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.Cowatching_GetNextCowatchViewerArrayPage));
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
