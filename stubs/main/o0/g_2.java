// Stand-in for the runtime's BroadcastFrameClock under its obfuscated name (type only here): e is
// its lock, g its awaiters and i_2 their count flag.
package o0;

public abstract class g_2 {
    public Object e;
    public java.util.List g;
    public java.util.concurrent.atomic.AtomicInteger i_2;
}
