package app.adapter;

import function.ZeroArgFunction;
import lambda.LambdaBase;

/**
 * Zero-argument factory used by the lazy holder to make the course diff callback.
 */
public final class CourseDiffCallbackFactory extends LambdaBase implements ZeroArgFunction {
    public static final CourseDiffCallbackFactory INSTANCE = new CourseDiffCallbackFactory();

    public CourseDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback2();
    }
}
