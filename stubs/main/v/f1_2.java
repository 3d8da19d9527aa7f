// Stand-in for ScrollingLogic's scroll scope under its obfuscated name (type only): a is the logic.
package v;

public abstract class f1_2 {
    public h1_2 a;
}
