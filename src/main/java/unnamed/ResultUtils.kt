package unnamed

// Success result wrapping the placeholder value.
private val PLACEHOLDER_RESULT = Result.success<Any?>(placeholderValue())

/**
 * Lets `f(value)` run block with value through a new BlockCall.
 */
@ExperimentalApi
@SinceKotlin("1.4")
operator fun <T, R> BlockFunction<T, R>.invoke(value: T): R =
    BlockCall<T, R>(block, value).execute()
