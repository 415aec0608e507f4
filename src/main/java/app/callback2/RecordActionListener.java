/*
 * Single callback that receives the AllRecordModel an action was taken on.
 */
package app.callback2;

import com.tornevo.core.model.AllRecordModel;

public interface RecordActionListener {

    void onRecordAction(AllRecordModel record);
}
