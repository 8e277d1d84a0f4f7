// Stand-in for kotlin.reflect.KCallable under its shrunk name: what a callable reference reflects to.
package e9;

public interface a_2<R> extends kotlin.reflect.KCallable<R> {}
