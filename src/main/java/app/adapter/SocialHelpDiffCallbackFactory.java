package app.adapter;

import function.ZeroArgFunction;
import lambda.LambdaBase;

// Supplies the diff callback for the lazily created differ
public final class SocialHelpDiffCallbackFactory extends LambdaBase implements ZeroArgFunction {
   public static final SocialHelpDiffCallbackFactory INSTANCE = new SocialHelpDiffCallbackFactory();

   public SocialHelpDiffCallbackFactory() {
      // The 0 passed to the superclass is the function's arity, matching invoke() taking no
      // arguments.
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SocialHelpDiffCallback();
   }
}
