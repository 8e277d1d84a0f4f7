// Stand-in for the merged facade z9.l_2 under a readable alias: stringResource, Modifier.clip.
package resources;

public class ListFactory extends util.ListFactory {}
