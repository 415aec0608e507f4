package app.adapter;

import function.ZeroArgFunction;
import lambda.LambdaBase;

// Supplies the diff callback for the lazily created differ
public final class BlogDiffCallbackFactory extends LambdaBase implements ZeroArgFunction {
   public static final BlogDiffCallbackFactory INSTANCE = new BlogDiffCallbackFactory();

   public BlogDiffCallbackFactory() {
      // The 0 passed to the superclass is the arity of invoke().
      super(0);
   }

   @Override
   public final Object invoke() {
      return new BlogDiffCallback();
   }
}
