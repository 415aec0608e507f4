/*
 * Orders CourseInstallationModel objects by ascending installment number, using Integer.compare so
 * that no subtraction can overflow.
 */
package app.listeners;

import app.config.AppConfig;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

public final class InstallmentNumberComparator<T>
implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((CourseInstallationModel)obj).getInsNo(), ((CourseInstallationModel)obj2).getInsNo());
    }
}
