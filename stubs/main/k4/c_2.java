// Stand-in for androidx.lifecycle.LifecycleEventObserver under its obfuscated name: the real one.
package k4;

public interface c_2 extends androidx.lifecycle.LifecycleEventObserver {}
