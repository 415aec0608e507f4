/*
 * Orders BottomNavModel objects by ascending position; comparing an object of any other type
 * throws ClassCastException.
 */
package app.support;

import com.tornevo.core.model.BottomNavModel;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Intrinsics.compare(((BottomNavModel) obj).getPosition(), ((BottomNavModel) obj2).getPosition());
    }
}
