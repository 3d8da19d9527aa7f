// Stand-in for the kotlin.Function marker under its obfuscated name. Deliberately not
// kotlin.Function, so the h6 function types can sit beside SuspendLambda.
package u5;

public interface c_2 {}
