/*
 * Orders NavDrawerModel objects by ascending position; comparing an object of any other type
 * throws ClassCastException.
 */
package app.support;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Intrinsics.compare(((NavDrawerModel) obj).getPosition(), ((NavDrawerModel) obj2).getPosition());
    }
}
