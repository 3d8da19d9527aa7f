// Stand-in for Compose UI's AndroidComposeView under its obfuscated name (type only).
package y1;

public abstract class w {}
