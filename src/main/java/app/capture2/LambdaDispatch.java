/*
 * One-argument function whose kind selects among unrelated behaviours. These are: recording heard
 * voice text in the shared snapshot, wrapping a network interface's addresses, drawing a random
 * int, testing for null, halving, and negating. Any other kind builds a paired enter and exit
 * slide transition between two MainTab values.
 */
package app.capture2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import app.actions.SignedOffset;
import app.actions.MainTab;
import app.callbacks.LambdaHolder;
import r.h0_2;
import r.i0;
import r.o0_2;
import r.r0_2;
import s.g1_2;

public final class LambdaDispatch implements h6.c_2 {
   public final int kind;

   public LambdaDispatch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object h(Object input) {
      switch (this.kind) {
         case 0: {
            String heard = (String) input;
            // Mask 2047 leaves only bit 0x800 clear, so voiceLastHeard becomes the heard text and
            // every other field stays as in current.
            CaptureStateHolder.publish(CaptureSnapshot.copy(CaptureStateHolder.current, null, null, null, 0L, 0, null, null, heard, 2047));
            return u5.l_2.a;
         }
         case 1: {
            Enumeration<InetAddress> inetAddresses = ((NetworkInterface) input).getInetAddresses();
            return p6.f_2.J(new m1.y_2(inetAddresses));
         }
         case 2:
            // For a nextInt with an exclusive bound, the result runs from 65536 to 2147483647, the
            // int maximum, so the addition cannot overflow.
            return l6.e_2.e.d().nextInt(2147418112) + 65536;
         case 3:
            return input == null;
         case 4:
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            return ((Integer) input).intValue() / 2;
         case 5:
            return ((Integer) input).intValue() / 2;
         case 6:
            // Integer.MIN_VALUE negates to itself.
            return -((Integer) input).intValue();
         case 7:
            return -((Integer) input).intValue();
         default: {
            r.m_2 scope = (r.m_2) input;
            // Slide towards the side of the tab being moved to.
            int offset;
            if (((MainTab) scope.c()).ordinal() > ((MainTab) scope.a()).ordinal()) {
               offset = 44;
            } else {
               offset = -44;
            }
            g1_2 enterSpec = s.d_2.g(260, 0, null, 6);
            SignedOffset enterOffset = new SignedOffset(offset, 0);
            LambdaHolder enterSlide = new LambdaHolder(21, enterOffset);
            h0_2 enter = new h0_2(new r0_2(null, new o0_2(enterSlide, enterSpec), null, null, null, 61))
               .a(r.c0_2.a(s.d_2.g(200, 0, null, 6), 2));
            g1_2 exitSpec = s.d_2.g(260, 0, null, 6);
            SignedOffset exitOffset = new SignedOffset(offset, 1);
            LambdaHolder exitSlide = new LambdaHolder(22, exitOffset);
            i0 exit = new i0(new r0_2(null, new o0_2(exitSlide, exitSpec), null, null, null, 61))
               .a(r.c0_2.b(s.d_2.g(160, 0, null, 6), 2));
            return new r.w(enter, exit);
         }
      }
   }
}
