// Stand-in for animation-core's Transition under its obfuscated name: j holds its child
// transitions, i_2 its animations.
package s;

import java.util.List;

public class a1_2 {
    public List j;
    public List i_2;
}
