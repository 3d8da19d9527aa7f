/*
 * Takes a snapshot of one page of application invites from a native handle. The constructor wraps
 * each indexed element in an ApplicationInvite and records the next-page flag and URL. getNextPage
 * converts the stored URL into a Request whose message type is
 * GroupPresence_GetNextApplicationInviteArrayPage.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInviteArray
{
   private static final String TAG = "ApplicationInviteArray";

   private List<ApplicationInvite> elements;

   private long size;

   private boolean hasNextPage;

   private String nextUrl;

   /**
    * All native reads happen here in a fixed order: the count, each element, then the paging data.
    * The handle is not kept, so the getters need no native access later.
    */
   public ApplicationInviteArray(long nativeHandle)
   {
      this.size = nativeGetSize(nativeHandle);
      this.elements = new ArrayList((int) this.size);
      for(int i = 0; i < (int) this.size; i++) {
          this.elements.add(new ApplicationInvite(nativeGetElement(nativeHandle, i)));
      }

      this.hasNextPage = nativeHasNextPage(nativeHandle);
      this.nextUrl = nativeGetNextUrl(nativeHandle);
   }

   public List<ApplicationInvite> getElements(){
      return this.elements;
   }

   /**
    * hasNextPage is checked before Core initialization, so on a last page this takes the warning
    * path even when Core is not initialized.
    */
   public Request<ApplicationInviteArray> getNextPage(){
      if (!hasNextPage()) {
         Log.w(TAG, "ApplicationInviteArray has no next page");
         return null;
      }
      else {
         if (Core.isInitialized()) {
            return new Request<ApplicationInviteArray>(Core.httpGetWithMessageType(
               this.getNextUrl(), Message.MessageType.GroupPresence_GetNextApplicationInviteArrayPage));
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
