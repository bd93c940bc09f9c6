package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Wraps a clickable span installed on a particular node. When a click is performed on the
 * span, an action is sent to the node to perform the click action.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

  /**
   * The node, action id and span id are fixed at construction, so every click sends the same
   * action with the same span id.
   */
  public final AccessibilityNodeInfoCompat nodeInfo;
  public final int actionId;
  public final int originalSpanId;

  /** The key for storing the clickable span's id in the arguments of the action sent for this span */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static final String spanIdKey = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

  /**
   * Creates new AccessibilityClickableSpan
   * @param originalClickableSpanId is the span id of the node for which we want to add the span
   * @param nodeInfoCompat is the node wrapper for which the action should be performed
   * @param clickableSpanActionId is the action id to perform
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public AccessibilityClickableSpan(
      int originalClickableSpanId,
      AccessibilityNodeInfoCompat nodeInfoCompat,
      int clickableSpanActionId) {
    this.originalSpanId = originalClickableSpanId;
    this.nodeInfo = nodeInfoCompat;
    this.actionId = clickableSpanActionId;
  }

  /**
   * Creates a Bundle out of the span ID and then calls node.performAction(actionId, args).
   */
  @Override
  public void onClick(@NonNull View widget) {
    Bundle args = new Bundle();
    // The span id travels in the arguments under spanIdKey, so the handler of actionId can tell
    // which of the node's spans was clicked.
    args.putInt(spanIdKey, originalSpanId);
    nodeInfo.performAction(actionId, args);
  }
}
