package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for the lazily created differ
public final class BlogDiffCallbackFactory extends Lambda implements Function0 {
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
