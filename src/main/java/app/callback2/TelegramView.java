/*
 * Receives Telegram group models, or a separate empty-state call.
 */
package app.callback2;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends BaseView {
    void showTelegramEmpty();
    void showTelegramGroups(List<TelegramModel> data);
}
