/*
 * Lists six setup steps; declaration order fixes each constant's ordinal.
 */
package app.memory;

public enum SetupStep {
   CONSENT,
   KEYBOARD,
   ACCOUNT,
   CREDITS,
   SERVICE,
   CONNECTION;
}
