/*
 * No-argument action tied to a CaptureService. Kind 0 returns the trigger phrase stored in the
 * service's private settings, and every other kind calls triggerClip.
 */
package app.capture2;

import android.content.Context;

import com.snapback.vr.capture.CaptureService;

public final class TriggerPhraseAction implements h6.a_2 {
   public final int kind;
   public final CaptureService service;

   public TriggerPhraseAction(CaptureService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            String phrase = this.service.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE)
               .getString("trigger_phrase", "clip that moment");
            // Falling back again keeps the result non-null, which VoiceTrigger relies on when it
            // calls equals on the phrase.
            return phrase != null ? phrase : "clip that moment";
         }
         default: {
            this.service.triggerClip();
            return u5.l_2.a;
         }
      }
   }
}
