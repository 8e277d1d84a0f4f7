package app.collectors;

import app.memory.CreditsState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the signed-in e-mail (kind 1): whenever an account is signed in, its wallet is
 * read again; a sign-out (null) needs nothing.
 */
public final class RepositoryCollector implements FlowCollector<Object> {
    public final int kind;
    public final CreditsState repository;

    public RepositoryCollector(int kind, CreditsState repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object emit(Object email, Continuation continuation) {
        if (email == null) {
            return kotlin.Unit.INSTANCE;
        }
        return repository.refresh(false, continuation);
    }
}
