// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name: d() is getLifecycle,
// whose a and f add and remove an observer.
package androidx.lifecycle;

public interface t_2 {
    Observers d();

    interface Observers {
        void a(Object observer);

        void f(Object observer);
    }
}
