/*
 * Orders MarketingNotification items by getExpiryOn through Kotlin compareValues, which places
 * null before non-null; other element types throw ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ExpiryDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
    }
}
