/*
 * Holds one page of destinations built from a native handle. Every element becomes a Destination,
 * and the next-page flag and URL are saved. getNextPage turns the saved URL into a Request tagged
 * RichPresence_GetNextDestinationArrayPage.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class DestinationArray
{
   private static final String TAG = "DestinationArray";

   private List<Destination> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   public DestinationArray(long nativeHandle)
   {
      // All fields are filled here from the handle, and nothing reads the handle afterwards,
      // because the handle itself is not stored.
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new Destination(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<Destination> getElements(){
      return this.elements;
   }

   /**
    * The result is null either on the last page or when Core is not initialized. A non-null
    * Request is built only from the stored nextUrl.
    */
   public Request<DestinationArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "DestinationArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<DestinationArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.RichPresence_GetNextDestinationArrayPage));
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
