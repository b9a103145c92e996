/*
 * Leaf node whose single content slot holds a plain String, a value paired with a source span, or
 * an attribute map that is created lazily. contentText and sourceSpan handle all three forms.
 * attributes, hasAttribute and absoluteUrl first call ensureAttributes, which replaces the content
 * with a map keyed by nodeName and carries the span into it. The node never has children.
 */
package unnamed;

import java.util.List;

public abstract class ValueNode extends TreeNode {
    /**
     * Holds a String, ValueWithSpan or AttributeMap; contentText casts any other content to
     * String.
     */
    public Object content;

    public ValueNode(String str) {
        Checks.notNull(str);
        this.content = str;
    }

    @Override // unnamed.TreeNode
    public String nodeValue() {
        return contentText();
    }

    @Override // unnamed.TreeNode
    public final ElementNode parent() {
        return this.parentNode;
    }

    @Override // unnamed.TreeNode
    public final SourceSpan sourceSpan() {
        Object obj = this.content;
        // Only the span-paired form reports its own span; a plain string or a map defers to
        // TreeNode.
        return obj instanceof ValueWithSpan ? ((ValueWithSpan) obj).span : super.sourceSpan();
    }

    @Override // unnamed.TreeNode
    public final String absoluteUrl(String str) {
        ensureAttributes();
        return super.absoluteUrl(str);
    }

    @Override // unnamed.TreeNode
    public String attribute(String str) {
        // Before promotion, the node answers only its own nodeName, returning the text, and gives
        // an empty string for any other key. It does not create the map here.
        if (!(this.content instanceof AttributeMap)) {
            return nodeName().equals(str) ? contentText() : "";
        }
        return super.attribute(str);
    }

    /**
     * Not final, so a subclass may replace it; the base version maps nodeName to the text.
     */
    public AttributeMap createAttributes(String str) {
        AttributeMap attributes = new AttributeMap();
        attributes.put(nodeName(), str);
        return attributes;
    }

    public final String contentText() {
        Object obj = this.content;
        // The map form reads the text back under nodeName, so changing that entry changes the
        // node's text.
        return obj instanceof AttributeMap ? ((AttributeMap) obj).get(nodeName()) : obj instanceof ValueWithSpan ? ((ValueWithSpan) obj).value : (String) obj;
    }

    /**
     * Returns at once if content is already a map. The span is read before content is replaced,
     * because afterwards sourceSpan no longer returns the paired span.
     */
    public final void ensureAttributes() {
        if (this.content instanceof AttributeMap) {
            return;
        }
        String strContentText = contentText();
        SourceSpan span = sourceSpan();
        AttributeMap attributes = createAttributes(strContentText);
        this.content = attributes;
        if (span != null) {
            int index = attributes.indexOfKey("/jsoup.spans");
            // If the new map has no span entry, the span is added under that key and the method
            // ends.
            if (index == -1) {
                attributes.putInternal(span, "/jsoup.spans");
                return;
            }
            SourceSpan existing = (SourceSpan) attributes.values[index];
            // If an existing span entry has positions, their origin and a copy of the positions
            // move onto this node's span, which then replaces the entry.
            if (existing.positions.length != 0) {
                span.setOrigin(existing.origin);
                span.positions = (int[]) existing.positions.clone();
            }
            attributes.values[index] = span;
        }
    }

    @Override // unnamed.TreeNode
    public final AttributeMap attributes() {
        ensureAttributes();
        return (AttributeMap) this.content;
    }

    @Override // unnamed.TreeNode
    public final String baseLocation() {
        ElementNode parent = this.parentNode;
        return parent != null ? parent.baseLocation() : "";
    }

    @Override // unnamed.TreeNode
    public final int childCount() {
        return 0;
    }

    @Override // unnamed.TreeNode
    public final TreeNode cloneWithParent(TreeNode parent) {
        // Map and span forms are copied so later edits to the clone don't reach the original; a
        // plain String is immutable and stays shared.
        ValueNode valueNode = (ValueNode) super.cloneWithParent(parent);
        Object obj = this.content;
        if (obj instanceof AttributeMap) {
            valueNode.content = ((AttributeMap) obj).clone();
        } else if (obj instanceof ValueWithSpan) {
            ValueWithSpan valueWithSpan = (ValueWithSpan) obj;
            valueNode.content = new ValueWithSpan(valueWithSpan.value, valueWithSpan.span.copy());
        }
        return valueNode;
    }

    @Override // unnamed.TreeNode
    public final List childNodes() {
        return TreeNode.EMPTY_CHILDREN;
    }

    /**
     * Unlike sourceSpan, this creates a span when none exists. It wraps a plain String in a
     * ValueWithSpan, so later calls return the same span.
     */
    @Override // unnamed.TreeNode
    public final SourceSpan ensureSourceSpan() {
        Object obj = this.content;
        if (obj instanceof ValueWithSpan) {
            return ((ValueWithSpan) obj).span;
        }
        if (obj instanceof AttributeMap) {
            return ((AttributeMap) obj).sourceSpan();
        }
        SourceSpan span = new SourceSpan();
        this.content = new ValueWithSpan((String) obj, span);
        return span;
    }

    @Override // unnamed.TreeNode
    public final boolean hasAttribute(String str) {
        ensureAttributes();
        return super.hasAttribute(str);
    }

    @Override // unnamed.TreeNode
    public final boolean hasAttributes() {
        // True only after the map has been created, which any call to attributes, hasAttribute or
        // absoluteUrl brings about.
        return this.content instanceof AttributeMap;
    }
}
