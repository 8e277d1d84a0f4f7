/*
 * Runs one credits task chosen by variant. Variant 0 calls refresh(true). Any other value collects
 * a MappedFlow over flowSource into a RepositoryCollector, which suspends for as long as that
 * collection lasts.
 */
package app.settings

import app.collectors.RepositoryCollector
import app.flows.MappedFlow
import app.memory.CreditsState

class RefreshCoroutine(
    private val purchaseRepository: CreditsState,
    private val variant: Int,
) {
    /** The Java callers' shape: the repository, their continuation slot (unused) and the variant. */
    constructor(purchaseRepository: CreditsState, completion: Any?, variant: Int) : this(purchaseRepository, variant)

    suspend operator fun invoke() {
        when (variant) {
            0 -> purchaseRepository.refresh(true)
            else -> l9.s_2.d(MappedFlow(11, purchaseRepository.flowSource))
                .collect(RepositoryCollector(1, purchaseRepository))
        }
    }
}
