/*
 * Four sign-in phases, with ordinals following the declaration order.
 */
package app.memory;

public enum SignInState {
    BOOTSTRAPPING,
    REQUESTING_CODE,
    SIGNING_IN,
    REFRESHING_BALANCE;

    SignInState() {
    }
}
