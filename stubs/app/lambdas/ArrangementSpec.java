// Stand-in for androidx.compose.foundation.layout.Arrangement (any arrangement value) under a readable alias; a0.l_2.Arr implements it.
package app.lambdas;

public interface ArrangementSpec {}
