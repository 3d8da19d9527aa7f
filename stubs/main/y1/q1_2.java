// Stand-in for Compose UI's MotionDurationScaleImpl under its obfuscated name (type only here).
package y1;

public class q1_2 {}
