// Stand-in for androidx.lifecycle.LifecycleEventObserver under its obfuscated name (type only here).
package k4;

public interface c_2 {}
