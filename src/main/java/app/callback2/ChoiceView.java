/*
 * Extends BaseView to show a choice and a three-option dialog reporting to a RecordActionListener.
 */
package app.callback2;

public interface ChoiceView extends BaseView {
    void showChoice(String choice,int value);
    void showChoiceDialog(RecordActionListener listener, String first, String second, String third);
}
