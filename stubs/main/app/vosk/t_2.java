// Stand-in for a foundation text-input modifier node under its obfuscated name (type only here).
package app.vosk;

public interface t_2 {}
