/*
 * Receives a hand-raise model with an isOpen string, and keyed doubt messages.
 */
package app.callback2;

import com.tornevo.core.model.HandRaiseModel;

public interface HandRaiseView extends BaseView {
    void showHandRaise(HandRaiseModel handRaiseModel, String isOpen);
    void showDoubtMessage(String key, String doubtMessage);
}
