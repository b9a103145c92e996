/*
 * Text node that reports the name "#text", renders its content through HtmlEscaper and offers a
 * whitespace-normalized copy of its text. clone and copyNode both go through cloneNode, which
 * casts the superclass copy back to TextNode, and toString returns the HTML form.
 */
package unnamed;

public class TextNode extends ValueNode {
    public TextNode(String text) {
        super(text);
    }

    public static boolean endsWithSpace(StringBuilder builder) {
        // True only for a non-empty builder whose last character is a plain space; tabs and
        // newlines do not count.
        if (builder.length() == 0 || builder.charAt(builder.length() - 1) != ' ') {
            return false;
        }
        return true;
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void renderHead(SheetDelegate out, RenderSettings settings) {
        HtmlEscaper.escape(out, contentText(), settings, 1);
    }

    public TextNode cloneNode() {
        return (TextNode) super.copyNode();
    }

    public String getNormalizedText() {
        String contentText = contentText();
        // The builder from obtainBuilder receives the normalized text and is turned into the
        // returned string by finishBuilder.
        StringBuilder builder = TextUtil.obtainBuilder();
        TextUtil.appendNormalizedWhitespace(contentText, builder, false);
        return TextUtil.finishBuilder(builder);
    }

    @Override
    public Object clone() {
        return cloneNode();
    }

    @Override
    public DomNode copyNode() {
        return cloneNode();
    }

    @Override
    public final String toString() {
        return toHtml();
    }
}
