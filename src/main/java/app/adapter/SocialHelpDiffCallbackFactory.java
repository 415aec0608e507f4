/*
 * A zero-argument function whose invoke builds a new SocialHelpDiffCallback on every call.
 * SocialHelpAdapter passes the shared INSTANCE to its lazy wrapper.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for the lazily created differ
public final class SocialHelpDiffCallbackFactory extends Lambda implements Function0 {
   public static final SocialHelpDiffCallbackFactory INSTANCE = new SocialHelpDiffCallbackFactory();

   public SocialHelpDiffCallbackFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SocialHelpDiffCallback();
   }
}
