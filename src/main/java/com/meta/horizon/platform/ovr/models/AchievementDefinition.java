/*
 * Wraps a native achievement definition handle as a Java object. The constructor reads the type,
 * name, bitfield length and target through four static native getters, and the public getters only
 * return those stored fields, so no native call happens after construction.
 */
package com.meta.horizon.platform.ovr.models;

import com.meta.horizon.platform.ovr.enums.AchievementType;

public class AchievementDefinition
{
   private static final String TAG = "AchievementDefinition";

   private AchievementType type;

   private String name;

   private long bitfieldLength;

   private long target;

   public AchievementDefinition(long nativeHandle)
   {
      // The raw int from native code is turned into an AchievementType by fromInt before it is
      // stored.
      this.type = AchievementType.fromInt(nativeGetType(nativeHandle));
      this.name = nativeGetName(nativeHandle);
      this.bitfieldLength = nativeGetBitfieldLength(nativeHandle);
      this.target = nativeGetTarget(nativeHandle);
   }

   public long getBitfieldLength(){
      return this.bitfieldLength;
   }

   public String getName(){
      return this.name;
   }

   public long getTarget(){
      return this.target;
   }

   public AchievementType getType(){
      return this.type;
   }

   private static native String nativeGetName(long handle);
   private static native int nativeGetType(long handle);
   private static native long nativeGetBitfieldLength(long handle);
   private static native long nativeGetTarget(long handle);
}
