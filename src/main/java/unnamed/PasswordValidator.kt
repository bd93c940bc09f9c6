// Password rule of the reset-password form: at least six characters, as the other password forms require.
package unnamed

object PasswordValidator {
    fun isValid(password: String): Boolean = password.length >= 6
}
