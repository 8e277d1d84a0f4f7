// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: it is kotlinx's FlowCollector.
package l9;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {}
