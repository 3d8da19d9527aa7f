// Stand-in for an R8 group of Compose animation lambdas under a made-up name: kinds 21 and 22 are
// slideInHorizontally's and slideOutHorizontally's { size -> IntOffset(offsetX(size.width), 0) }.
package app.callbacks;

public final class LambdaHolder implements h6.c_2 {
    private final h6.c_2 offsetX;

    public LambdaHolder(int kind, h6.c_2 offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public Object h(Object packedSize) {
        int width = (int) (((Long) packedSize).longValue() >> 32);
        long x = ((Integer) offsetX.h(width)).intValue();
        return x << 32;
    }
}
