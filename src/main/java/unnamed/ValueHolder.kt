/*
 * Wraps one nullable value of any type, exposed as a plain Java field.
 */
package unnamed

class ValueHolder(@JvmField val value: Any?)
