// Stand-in for androidx.core's Property holder that androidx.transition uses (a typed, named view
// property); the transitions here do not animate, so it only names the property.
package transition;

public final class PropertyCompat {
    public final Class type;
    public final String name;

    public PropertyCompat(Class type, String name, int id) {
        this.type = type;
        this.name = name;
    }
}
