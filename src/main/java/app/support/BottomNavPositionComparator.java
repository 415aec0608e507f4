package app.support;

import com.tornevo.core.model.BottomNavModel;

import java.util.Comparator;

/**
 * Orders bottom nav items by ascending position.
 */
public final class BottomNavPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return p5.f_2.j(((BottomNavModel) obj).getPosition(), ((BottomNavModel) obj2).getPosition());
    }
}
