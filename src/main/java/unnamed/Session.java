// Sign-in session an AuthRequest may carry; AuthRequest only stores and compares it.
package unnamed;

public class Session {
}
