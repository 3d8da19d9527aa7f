// Stand-in for foundation's LazyLayoutItemContentFactory under a made-up name: groupProvider gives
// the item provider, stateHolder saves the items' state.
package app.callbacks;

public final class ContentFactory {
    public h6.a_2 groupProvider;
    public Object stateHolder;
}
