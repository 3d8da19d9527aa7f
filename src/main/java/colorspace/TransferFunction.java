package colorspace;

/**
 * A colour space's transfer curve, applied to one component.
 */
public interface TransferFunction {
    double applyTransfer(double value);
}
