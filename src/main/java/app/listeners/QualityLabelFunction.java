/*
 * Supplies three shared Function instances that turn video-quality objects into strings. Kind 0
 * reads the url of a CustomQualityModel, kind 1 capitalises a String, and any other kind reads res
 * from an HlsQualityModel. andThen and compose fall through to the interface defaults for every
 * kind.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.function.Function;

public final class QualityLabelFunction
implements Function {
    public static final QualityLabelFunction URL_EXTRACTOR = new QualityLabelFunction(0);
    public static final QualityLabelFunction CAPITALIZER = new QualityLabelFunction(1);
    public static final QualityLabelFunction RESOLUTION_EXTRACTOR = new QualityLabelFunction(2);
    public final int kind;

    public QualityLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default: {
                return Function.super.andThen(function);
            }
            case 0: 
            case 1: 
        }
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            default: {
                return Function.super.compose(function);
            }
            case 0: 
            case 1: 
        }
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                return ((HlsQualityModel)object).getRes();
            }
            case 1: {
                // For example, "hIGH" becomes "High". The input must not be empty, because
                // substring(0, 1) on "" throws StringIndexOutOfBoundsException.
                String text = (String)object;
                return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
            }
            case 0: 
        }
        return ((CustomQualityModel)object).getUrl();
    }
}
