// Stand-in for the bring-into-view rectangle provider under its obfuscated name (type only here).
package app.capture;

public interface i {}
