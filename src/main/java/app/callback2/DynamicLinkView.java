/*
 * Receives a dynamic-link model or plain link text through separate calls.
 */
package app.callback2;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends BaseView {
    void showDynamicLink(DynamicLinkModel data);
    void showLink(String text);
}
