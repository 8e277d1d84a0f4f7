package core;

/**
 * The settings store under the name the first-run language list and consent dialog use
 * (FirstRunContent, FirstRunScreen): it is app.memory.AppSettings2, which implements this
 * interface, so the same store reaches the language items, the consent actions and the balance
 * section whichever name a caller holds it by.
 */
public interface AppController {
}
