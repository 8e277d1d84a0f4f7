/*
 * Lets an implementer hand out its AppComponents registry.
 */
package app.core;

import androidx.lifecycle.u_2;

public interface RegistryOwner extends u_2 {
	AppComponents getRegistry();
}
