// Stand-in for androidx.compose.foundation.MutatePriority under its shrunk name (the real name is an alias it implements).
package v;

public enum q0_2 implements androidx.compose.foundation.MutatePriority {
  Default,
  UserInput,
  PreventUserInput
}
