// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name.
package u6;

public interface d0_2 extends d_2 {}
