/*
 * Captures InstructorDataItem as a Gson TypeToken for typed JSON conversion.
 */
package app.adapter;

import com.tornevo.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

class InstructorDataTypeToken extends TypeToken<InstructorDataItem> {
    public InstructorDataTypeToken() {}
}
