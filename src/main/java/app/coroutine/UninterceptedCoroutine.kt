package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Continuation that runs [block] on [receiver] when first resumed and hands the result through on the second resume.
 */
class UninterceptedCoroutine(
    private val receiver: Any?,
    private val completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?
) : Continuation<Any?> {
    private var label = 0
    override val context get() = completion.context

    /** Runs the next step; unless the block suspended, its outcome goes on to completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }

    /**
     * Label 0 runs the block. Label 1 hands the block's later result to completion. Any further
     * resume throws.
     */
    private fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown here, so the block never runs.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
