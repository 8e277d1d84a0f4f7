// Stand-in for the merged facade z9.l_2 under a readable alias: listOf, stringResource.
package app.util.collections;

public class ListFactory extends util.ListFactory {}
