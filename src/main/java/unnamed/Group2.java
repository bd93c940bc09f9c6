/*
 * Composite view node that owns an ordered list of child ViewNodes and forwards reset, layout,
 * drawing and positioning to them. Adding a child detaches it from its previous parent, which must
 * be a Group2. Hit testing walks the children in list order, so later children take precedence.
 * findPage follows parent links, and layoutAll repeats layout down through nested groups.
 */
package unnamed;

import java.util.ArrayList;

public class Group2 extends ViewNode {
    /**
     * List order is both the drawing order and the hit-test precedence.
     */
    public ArrayList<ViewNode> children = new ArrayList<>();

    public Group2() {
    }

    public Group2(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public Group2(int x, int y) {
        super(x, y);
    }

    // Smallest rectangle enclosing all given nodes; empty rectangle for an empty list.
    public static Rect2 boundingBox(ArrayList<ViewNode> nodes) {
        // The minimums start at the largest int, so any node's left or top edge can lower them.
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        Rect2 rect = new Rect2();
        if (nodes.size() == 0) {
            return rect;
        }
        int length = nodes.size();
        // The maximums start at the smallest int, so any node's right and bottom edges can raise
        // them. Nodes spanning x 10..30 and 20..50 give x=10, width=40.
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int j = 0; j < length; j++) {
            ViewNode vn = nodes.get(j);
            if (vn.getLeft() < minX) {
                minX = vn.getLeft();
            }
            if (vn.getTop() < minY) {
                minY = vn.getTop();
            }
            if (vn.getRight() > maxX) {
                maxX = vn.getRight();
            }
            if (vn.getBottom() > maxY) {
                maxY = vn.getBottom();
            }
        }
        rect.set(minX, minY, maxX - minX, maxY - minY);
        return rect;
    }

    @Override // unnamed.ViewNode
    public void reset() {
        // Empties the child list, then lets ViewNode reset its own state.
        this.children.clear();
        super.reset();
    }

    @Override // unnamed.ViewNode
    public void layoutChildren() {
        super.layoutChildren();
        // This guard returns early if the list has been set to null, because the field is public.
        if (this.children == null) {
            return;
        }
        int length = this.children.size();
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            // Each child is placed at this group's getX/getY, not at the absolute coordinates that
            // setPosition uses.
            vn.setPosition(getX(), getY());
            // Page children are positioned, but their own layout is not run from here.
            if (!(vn instanceof Page)) {
                vn.layoutChildren();
            }
        }
    }

    @Override // unnamed.ViewNode
    public void draw(Canvas2 canvas) {
        // The group's own content is drawn first, so children drawn afterwards appear over it,
        // each later child over the earlier ones.
        super.draw(canvas);
        int length = this.children.size();
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            vn.draw(canvas);
        }
    }

    public void addChild(ViewNode vn) {
        // The node is appended before it is detached. Re-adding an existing child therefore
        // appends a second entry, and removeChild then drops the first one, so the child moves to
        // the end of the list.
        this.children.add(vn);
        if (vn.getParent() != null) {
            ((Group2) vn.getParent()).removeChild(vn);
        }
        vn.setParent(this);
    }

    public void addChildren(ViewNode... vn) {
        for (ViewNode viewNode : vn) {
            addChild(viewNode);
        }
    }

    // Returns the deepest node containing the point; later children take precedence.
    public ViewNode findChildAt(float x, float y) {
        int vx1 = getX();
        int vy1 = getY();
        int vx2 = getWidth() + vx1;
        int vy2 = getHeight() + vy1;
        // Containment is inclusive on all four edges. The group itself is the fallback result when
        // no child contains the point.
        ViewNode result = (x >= ((float) vx1) && x <= ((float) vx2) && y >= ((float) vy1) && y <= ((float) vy2)) ? this : null;
        int length = this.children.size();
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            // A nested group replaces the result only when its own search finds something. For
            // example, a point inside both child A and a later child B yields B or B's deepest
            // match.
            if (vn instanceof Group2) {
                ViewNode vn2 = ((Group2) vn).findChildAt(x, y);
                if (vn2 != null) {
                    result = vn2;
                }
            } else {
                int vx12 = vn.getX();
                int vy12 = vn.getY();
                int vx22 = vn.getWidth() + vx12;
                int vy22 = vn.getHeight() + vy12;
                if (x >= ((float) vx12) && x <= ((float) vx22) && y >= ((float) vy12) && y <= ((float) vy22)) {
                    result = vn;
                }
            }
        }
        return result;
    }

    /**
     * Only direct children are tested, without recursion. Each child's bounds are rebuilt from its
     * x, y, width and height.
     */
    public ArrayList<ViewNode> findChildrenInRect(int x, int y, int width, int height) {
        ArrayList<ViewNode> result = new ArrayList<>();
        Rect2 rect1 = new Rect2();
        rect1.set(x, y, width, height);
        int length = this.children.size();
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            Rect2 rect2 = new Rect2();
            rect2.set(vn.getX(), vn.getY(), vn.getWidth(), vn.getHeight());
            if (rect1.intersects(rect2)) {
                result.add(vn);
            }
        }
        return result;
    }

    /**
     * Returns the live list, so changes made by the caller alter this group's children directly.
     */
    public ArrayList<ViewNode> getChildren() {
        return this.children;
    }

    // Walks up the parent chain and returns the outermost Page.
    public Page findPage() {
        ViewNode vn = getParent();
        // The loop overwrites result at each Page it passes, so the outermost one wins. For
        // example, with Page A, then a Group, then Page B, then this group, the result is A.
        Page result = this instanceof Page ? (Page) this : null;
        while (vn != null) {
            ViewNode parent = vn.getParent();
            if (vn instanceof Page) {
                result = (Page) vn;
            }
            vn = parent;
        }
        return result;
    }

    public void layoutAll() {
        layoutChildren();
        if (this.children == null) {
            return;
        }
        int length = this.children.size();
        // This second pass calls layoutAll on every nested Group2, whether or not it is a Page, so
        // groups reached by layoutChildren are laid out again.
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            if (vn instanceof Group2) {
                ((Group2) vn).layoutAll();
            }
        }
    }

    public void removeChild(ViewNode vn) {
        this.children.remove(vn);
        // The parent link is cleared even if vn was not in this list.
        vn.setParent(null);
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override // unnamed.ViewNode
    public void setPosition(int x, int y) {
        // Runs before the loop, so children read the group's updated absolute position.
        super.setPosition(x, y);
        int length = this.children.size();
        for (int j = 0; j < length; j++) {
            ViewNode vn = this.children.get(j);
            vn.setPosition(getAbsoluteX(), getAbsoluteY());
        }
    }
}
