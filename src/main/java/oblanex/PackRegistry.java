package oblanex;

import java.util.HashMap;
import java.util.Map;

public final class PackRegistry {
   public final Map entries = new HashMap();

   /**
    * Registering a name again resets its stored value to 0.0.
    */
   public final synchronized void register(String packName) {
      this.entries.put(packName, (double)0.0F);
   }
}
