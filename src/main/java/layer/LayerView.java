/*
 * Collects the state bound to one consent layer: a style fixed at construction, plus header,
 * footer and content models set later through the bind methods. headerOf and footerOf return the
 * view itself, so header and footer binding both write into this one object.
 */
package layer;

import footer.FooterModel;

import header.HeaderModel;

/** A consent layer's view state: the models bound to its header, footer and content, and its style. */
public final class LayerView {
    public final Object style;
    public Object headerStyle;
    public HeaderModel header;
    public FooterModel footer;
    public LayerContent content;

    public LayerView(Object style) {
        this.style = style;
    }

    public static LayerView headerOf(LayerView view) {
        return view;
    }

    public static LayerView footerOf(LayerView view) {
        return view;
    }

    public static void bindContent(LayerView view, LayerContent content) {
        view.content = content;
    }

    /**
     * The header style goes into headerStyle and leaves the view's own final style unchanged.
     */
    public void bind(Object style, HeaderModel header) {
        this.headerStyle = style;
        this.header = header;
    }

    public void bind(FooterModel footer) {
        this.footer = footer;
    }
}
