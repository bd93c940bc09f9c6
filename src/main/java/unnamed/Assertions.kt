package unnamed

public object Assertions {
  @JvmStatic
  public fun assertTrue(cond: Boolean) {
    // With assertions disabled, cond is still evaluated by the caller but never checked.
    if (SingletonHolder.assertionsEnabled) {
      if (!cond) {
        throw AssertionError("Assertion failed")
      }
    }
  }

  /**
   * Fail an assertion with the defined lazy [message] if the assertion is [cond] is false.
   */
  @JvmStatic
  public inline fun assertTrueLazy(cond: Boolean, crossinline message: () -> Any) {
    // message is invoked only when assertions are enabled and cond is false, so building it costs
    // nothing otherwise.
    if (SingletonHolder.assertionsEnabled) {
      if (!cond) {
        val value = message()
        throw AssertionError(value)
      }
    }
  }
}
