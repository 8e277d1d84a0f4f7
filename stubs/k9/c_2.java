// Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name (the side the code receives from):
// a k9.g_2.
package k9;

public interface c_2 extends g_2 {}
