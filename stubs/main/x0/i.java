// Stand-in for runtime-saveable's SaveableStateRegistry.Entry under its obfuscated name (type only).
package x0;

public interface i {}
