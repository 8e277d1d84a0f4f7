// Stand-in for androidx.compose.foundation.MutatePriority under its real name; the values are those of the enum v.q0_2.
package androidx.compose.foundation;

public interface MutatePriority {
  v.q0_2 Default = v.q0_2.Default;
  v.q0_2 UserInput = v.q0_2.UserInput;
  v.q0_2 PreventUserInput = v.q0_2.PreventUserInput;
}
