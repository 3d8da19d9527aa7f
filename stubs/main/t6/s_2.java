// Stand-in for kotlinx.coroutines.channels.ProducerScope under its obfuscated name.
package t6;

public interface s_2 extends r6.x_2, kotlinx.coroutines.channels.ProducerScope<Object> {}
