package app.adapter;

import function.ZeroArgFunction;
import lambda.LambdaBase;

/**
 * Supplies a new diff callback each time it is invoked; used as the lazy initializer for the doubt
 * adapter.
 */
public final class DiffCallbackSupplier extends LambdaBase implements ZeroArgFunction {
    public static final DiffCallbackSupplier INSTANCE = new DiffCallbackSupplier();

    public DiffCallbackSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BuyCourseListener();
    }
}
