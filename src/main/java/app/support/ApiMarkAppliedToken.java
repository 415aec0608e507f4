/*
 * Gson type token for ApiVersionModel, used by ApiVersionStore.markApplied when parsing a stored
 * record.
 */
package app.support;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiMarkAppliedToken extends TypeToken<ApiVersionModel> {
}
