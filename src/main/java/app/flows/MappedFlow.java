package app.flows;

import app.memory.AccountState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of one part of each value of the source; kind 11 maps the account state to the signed-in
 * e-mail (null while signed out), so a collector behind distinctUntilChanged sees each sign-in and
 * sign-out once.
 */
public final class MappedFlow implements Flow<Object> {
    public final int kind;
    public final Flow source;

    public MappedFlow(int kind, Flow source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((FlowCollector) (value, cont) -> collector.emit(map(value), cont), continuation);
    }

    private Object map(Object value) {
        if (kind == 11) {
            return ((AccountState) value).email;
        }
        return value;
    }
}
