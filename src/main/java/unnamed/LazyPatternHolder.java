/*
 * Compiles a regex from a PatternSpec when invoked. Mode 0 uses regex; any other mode uses
 * caseInsensitiveRegex.
 */
package unnamed;

import java.util.regex.Pattern;

public final class LazyPatternHolder extends LambdaBase implements NoArgFunction {
   public final int mode;
   public final PatternSpec holder;

   public LazyPatternHolder(final PatternSpec holder, final int mode) {
      super(0);
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // A new Pattern is compiled on every call; nothing is cached here.
      int n = this.mode;
      Pattern pattern = null;
      PatternSpec holder = this.holder;
      switch(n) {
         case 0: {
            String regex = holder.regex;
            // A null regex yields null rather than an exception.
            return regex != null ? Pattern.compile(regex) : pattern;
         }
         default: {
            String regex = holder.caseInsensitiveRegex;
            // Flag 2 is Pattern.CASE_INSENSITIVE; a null caseInsensitiveRegex yields null.
            return regex != null ? Pattern.compile(regex, 2) : pattern;
         }
      }
   }
}
