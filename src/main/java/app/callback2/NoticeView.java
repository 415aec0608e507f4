/*
 * One call passing notice content to the view as a String.
 */
package app.callback2;

public interface NoticeView extends BaseView {
    void showNotice(String data);
}
